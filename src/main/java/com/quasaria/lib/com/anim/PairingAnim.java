package com.quasaria.lib.com.anim;

import android.widget.TextView;

/**
 * The "pairing..." tip: while started, the text view's own text is followed by one, two, three and
 * then no dots again, one step every half second; stop() puts the plain text back.
 */
public class PairingAnim implements Runnable {
    private static final long STEP_MS = 500;

    private final TextView textView;
    private CharSequence baseText;
    private int dots;
    private boolean running;

    public PairingAnim(TextView textView) {
        this.textView = textView;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        baseText = textView.getText();
        dots = 0;
        textView.post(this);
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        textView.removeCallbacks(this);
        textView.setText(baseText);
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        dots = (dots + 1) % 4;
        StringBuilder text = new StringBuilder(baseText);
        for (int i = 0; i < dots; i++) {
            text.append('.');
        }
        textView.setText(text);
        textView.postDelayed(this, STEP_MS);
    }
}
