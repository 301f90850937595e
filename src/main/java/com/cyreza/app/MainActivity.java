package com.cyreza.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * MainActivity — muestra la web app (BuildConfig.TARGET_URL) en AppWebView,
 * con deslizar para recargar y una pantalla sin conexión con Reintentar.
 */
public class MainActivity extends Activity implements AppWebView.ManejadorAtras {

    private AppWebView mWebView;
    private SwipeRefreshLayout mRefresco;
    private View mSinConexion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mWebView = findViewById(R.id.webView);
        mRefresco = findViewById(R.id.swipeRefresh);
        mSinConexion = findViewById(R.id.offlineLayout);

        // Pages need JavaScript; the start-up test checks that it is enabled.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a client keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new ClienteWeb());
        mWebView.setManejadorAtras(this);
        mRefresco.setOnRefreshListener(mWebView::reload);
        // Hide the offline screen before reloading; if the reload fails again, onReceivedError
        // shows it again.
        findViewById(R.id.btnRetry).setOnClickListener(v -> {
            mSinConexion.setVisibility(View.GONE);
            mWebView.reload();
        });

        mWebView.loadUrl(BuildConfig.TARGET_URL);
    }

    /**
     * Atrás hace aquí todo lo que haría el sistema: cerrar el teclado,
     * volver a la página anterior o salir de la app.
     */
    @Override
    public void alPresionarAtras(boolean tecladoVisible) {
        // The keyboard takes priority, so a Back press with the keyboard open neither goes back
        // nor exits.
        if (tecladoVisible) {
            getSystemService(InputMethodManager.class)
                    .hideSoftInputFromWindow(mWebView.getWindowToken(), 0);
        } else if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /** Abre las páginas dentro de la app y avisa cuando no se pudo cargar la página. */
    private class ClienteWeb extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, including failed ones, so the spinner always stops.
            mRefresco.setRefreshing(false);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Solo la página principal; una imagen o un script que falle no cuenta
            if (request.isForMainFrame()) {
                mSinConexion.setVisibility(View.VISIBLE);
            }
        }
    }
}
