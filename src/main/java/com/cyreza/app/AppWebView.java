package com.cyreza.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * AppWebView — extiende WebView para interceptar el botón Atrás ANTES de que
 * el IME (teclado) lo consuma, usando dispatchKeyEventPreIme().
 */
public class AppWebView extends WebView {

    private ManejadorAtras mAtras;

    public AppWebView(Context context)                        { super(context); }
    public AppWebView(Context context, AttributeSet attrs)   { super(context, attrs); }
    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setManejadorAtras(ManejadorAtras manejador) {
        // Passing null restores default Back handling.
        mAtras = manejador;
    }

    /**
     * Consulta si el IME (teclado virtual) está visible en este momento.
     */
    private boolean tecladoVisible() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        // Null insets, as when the view is not attached, count as keyboard hidden.
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    /**
     * Intercepta la tecla KEYCODE_BACK antes de que el IME la procese.
     * Al soltarla se notifica al manejador junto con el estado del teclado;
     * el evento se consume siempre que haya un manejador.
     */
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (mAtras != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only an uncanceled ACTION_UP notifies, so one press gives one callback and a
            // canceled press gives none.
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                mAtras.alPresionarAtras(tecladoVisible());
            }
            // Both DOWN and UP are consumed, so neither the IME nor the WebView acts on Back; the
            // handler alone decides, including closing the keyboard.
            return true;
        }
        return super.dispatchKeyEventPreIme(event);
    }

    /** Callback que se notifica al presionar Atrás. */
    public interface ManejadorAtras {
        /**
         * @param tecladoVisible true si el teclado virtual está abierto en ese momento
         */
        void alPresionarAtras(boolean tecladoVisible);
    }
}
