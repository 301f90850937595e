/*
 * Launches MainActivity through the package's launcher intent under Robolectric, then drives it as
 * a user would and checks the results on the WebView's shadow. Back presses go through the pre-IME
 * key dispatch, pull-to-refresh is fired by reading the layout's listener reflectively, and page
 * results are fed straight into the installed WebViewClient. Each test gets a fresh activity from
 * arrancar, so the shadow's counters start at zero.
 */
package com.cyreza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Arranca MainActivity como lo hace el lanzador de Android y la usa como un usuario. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity actividad;
    private AppWebView webView;
    private ShadowWebView sombra;

    @Before
    public void arrancar() {
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // so the next line fails with a NullPointerException in that case.
        Intent lanzador = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cyreza.app");
        assertEquals(MainActivity.class.getName(), lanzador.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so onCreate has already called loadUrl by the
        // time any test runs.
        actividad = Robolectric.buildActivity(MainActivity.class, lanzador).setup().get();
        webView = actividad.findViewById(R.id.webView);
        sombra = shadowOf(webView);
    }

    /**
     * Sends the key through the pre-IME path, where AppWebView is expected to intercept back
     * before the keyboard sees it.
     */
    private void atras(int accion) {
        webView.dispatchKeyEventPreIme(new KeyEvent(accion, KeyEvent.KEYCODE_BACK));
    }

    private static WebResourceRequest peticion(boolean principal) {
        // Proxy answers isForMainFrame with the given flag and every other method with null, which
        // is enough because ClienteWeb reads only that method.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class},
                (p, metodo, args) -> metodo.getName().equals("isForMainFrame") ? principal : null);
    }

    @Test
    public void alArrancarCargaLaUrlObjetivo() {
        assertEquals(BuildConfig.TARGET_URL, sombra.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void atrasConHistorialVuelveYSoloAlSoltar() {
        // The shadow reports no history by default, so without this the back press would finish
        // the activity instead.
        sombra.setCanGoBack(true);
        atras(KeyEvent.ACTION_DOWN);
        assertEquals(0, sombra.getGoBackInvocations());
        atras(KeyEvent.ACTION_UP);
        assertEquals(1, sombra.getGoBackInvocations());
        assertFalse(actividad.isFinishing());
    }

    @Test
    public void atrasSinHistorialSaleDeLaApp() {
        atras(KeyEvent.ACTION_DOWN);
        assertFalse(actividad.isFinishing());
        atras(KeyEvent.ACTION_UP);
        assertTrue(actividad.isFinishing());
    }

    @Test
    public void atrasConTecladoVisibleSoloCierraElTeclado() {
        // The soft input is shown first so that its hiding is observable, and
        // alPresionarAtras(true) is called directly instead of detecting the keyboard.
        InputMethodManager imm = actividad.getSystemService(InputMethodManager.class);
        imm.showSoftInput(webView, 0);
        sombra.setCanGoBack(true);
        actividad.alPresionarAtras(true);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(0, sombra.getGoBackInvocations());
        assertFalse(actividad.isFinishing());
    }

    @Test
    public void otraTeclaNoLaTomaAppWebView() {
        // A false result means AppWebView did not consume the key.
        assertFalse(webView.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertFalse(actividad.isFinishing());
    }

    @Test
    public void deslizarRecargaYLaPaginaTerminadaParaElSpinner() throws Exception {
        SwipeRefreshLayout refresco = actividad.findViewById(R.id.swipeRefresh);
        // The swipe gesture is not simulated, so the private listener, mWebView::reload, is read
        // and fired directly.
        Field oyente = SwipeRefreshLayout.class.getDeclaredField("mListener");
        oyente.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) oyente.get(refresco)).onRefresh();
        assertEquals(1, sombra.getReloadInvocations());

        // The spinner is turned on first so that a false result proves onPageFinished switched it
        // off.
        refresco.setRefreshing(true);
        sombra.getWebViewClient().onPageFinished(webView, BuildConfig.TARGET_URL);
        assertFalse(refresco.isRefreshing());
    }

    @Test
    public void errorDeLaPaginaMuestraSinConexionYReintentarRecarga() {
        ViewGroup sinConexion = actividad.findViewById(R.id.offlineLayout);
        assertEquals(View.GONE, sinConexion.getVisibility());
        sombra.getWebViewClient().onReceivedError(webView, peticion(true), null);
        assertEquals(View.VISIBLE, sinConexion.getVisibility());
        // The offline layout is expected to hold the title at child 0 and the message at child 1.
        assertEquals(actividad.getString(R.string.offline_title), ((TextView) sinConexion.getChildAt(0)).getText());
        assertEquals(actividad.getString(R.string.offline_message), ((TextView) sinConexion.getChildAt(1)).getText());

        actividad.findViewById(R.id.btnRetry).performClick();
        assertEquals(View.GONE, sinConexion.getVisibility());
        assertEquals(1, sombra.getReloadInvocations());
    }

    @Test
    public void errorDeUnRecursoNoMuestraSinConexion() {
        // A failed subresource, with isForMainFrame false, must leave the offline screen hidden.
        sombra.getWebViewClient().onReceivedError(webView, peticion(false), null);
        assertEquals(View.GONE, actividad.findViewById(R.id.offlineLayout).getVisibility());
    }
}
