/*
 * Shows Android dialogs that ask the user for a username and password, for whether to trust a
 * self-signed certificate, or for a client certificate from the system key chain. promptChallenge
 * posts the dialog to the UI thread and then blocks the calling thread on a one-count latch. Each
 * dialog's button, cancel or key-chooser callback stores the answer in a shared one-element array
 * and counts the latch down. The waiting thread then returns that answer, or null if none was
 * stored.
 */
package com.esri.arcgisruntime.internal.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.io.MismatchedHostnameException;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.CountDownLatch;

/**
 * Presents dialogs that prompt the user for credentials, for trusting a self-signed certificate, or for choosing a
 * local client certificate.
 */
public final class AuthDialogPresenter {

    /**
     * The hosting activity: it runs the UI work, inflates the layouts, supplies the keyguard
     * service and is passed to KeyChain.
     */
    private final Activity mContext;
    /**
     * Applies the auth dialog theme to the builder and to the colour lookup in the constructor.
     */
    private final ContextThemeWrapper mCTW;
    /**
     * Both colours are read once from the themed context and then applied by hand to the title,
     * fields and separator of every dialog.
     */
    private final int mPrimaryColor;
    private final int mSecondaryColor;

    /**
     * @param context the activity that hosts the dialogs
     */
    public AuthDialogPresenter(Activity context) {

        mContext = context;
        mCTW = new ContextThemeWrapper(context, R.style.arcgisruntime_theme_auth_dialog);

        TypedArray a;
        // Index 0 is the primary text colour and index 1 the secondary; -1 is only the fallback if
        // the theme lacks the attribute.
        a = mCTW.getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary, android.R.attr.textColorSecondary});
        mPrimaryColor = a.getColor(0, -1);
        mSecondaryColor = a.getColor(1, -1);
        // A TypedArray must be recycled after use, so this comes after both colours are read.
        a.recycle();
    }

    protected Context getContext() {
        return mContext;
    }

    /**
     * Gets user input from a dialog and returns the type specific response.
     *
     * @param challenge           Challenge from remote server with details.
     * @param dialogLayoutResource Layout IDs map to different display types:
     *                            <code>cred_dialog</code><br>
     *                            <code>cert_dialog</code><br>
     *                            <code>selfsigned_dialog</code>
     * @return A {@link UserCredential}, {@link SelfSignedResponse}, {@link CertificateCredential}, or null (Cancel response)
     */
    public Object promptChallenge(final AuthenticationChallenge challenge, final int dialogLayoutResource) {

        // Get ready to wait for user to hit dismiss...
        final CountDownLatch latch = new CountDownLatch(1);
        // Holds the response set on the UI thread
        final Object[] rvm = new Object[1];

        // The dialog must be built on the UI thread, so this method has to run on another thread:
        // called on the UI thread, the await below would block the thread that handles the
        // dialog's clicks.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Build Dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(mCTW);
                LayoutInflater inflater = mContext.getLayoutInflater();
                // Inflated with no parent because the builder's setView attaches it.
                final View dlgview = inflater.inflate(dialogLayoutResource, null);

                // Populate host address:
                TextView tv = (TextView) dlgview.findViewById(R.id.auth_hostname);
                tv.setText(challenge.getRemoteResource().getUri());
                tv.setTextColor(mPrimaryColor);

                dlgview.findViewById(R.id.auth_separator).setBackgroundColor(mSecondaryColor);

                // The layout id picks the builder; each builder receives rvm and latch and is
                // responsible for storing the answer and releasing the latch.
                Dialog dialog = null;
                if (dialogLayoutResource == R.layout.cred_dialog) {
                    dialog = buildCredentialDialog(builder, dlgview, challenge, rvm, latch);
                } else if (dialogLayoutResource == R.layout.selfsigned_dialog) {
                    dialog = buildSelfSignedDialog(builder, dlgview, challenge, rvm, latch);
                } else if (dialogLayoutResource == R.layout.cert_dialog) {
                    dialog = buildClientCertDialog(builder, dlgview, challenge, rvm, latch);
                }

                // The client-certificate path returns null; its latch is released by the key
                // chooser callback rather than by a cancel listener.
                if (dialog == null) return;

                // Release the waiting thread when the dialog is cancelled
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        latch.countDown();
                    }
                });
            }
        });

        // The countDown in a listener happens-before await returns, so the value written to rvm[0]
        // on the UI thread is visible here.
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Keep the interrupt status, return whatever response has been set so far
            Thread.currentThread().interrupt();
        }

        // Null means the user cancelled, pressed a negative button, or no certificate could be
        // read.
        return rvm[0];

    }

    /**
     * Builds the username and password dialog. Only the positive button stores a UserCredential;
     * both buttons release the latch.
     */
    private Dialog buildCredentialDialog(AlertDialog.Builder builder, final View dlgView, AuthenticationChallenge
            challenge, final Object[] rvm, final CountDownLatch latch) {

        TextView tv;
        tv = (TextView) dlgView.findViewById(R.id.auth_title);
        tv.setTextColor(mPrimaryColor);

        // If there are already credentials for this site, show the invalid password message:
        if (challenge.getRemoteResource().getCredential() != null) {
            tv = (TextView) dlgView.findViewById(R.id.auth_error);
            tv.setVisibility(View.VISIBLE);
        }

        final EditText et;
        et = (EditText) dlgView.findViewById(R.id.auth_username);
        et.setTextColor(mSecondaryColor);
        final EditText et2;
        et2 = (EditText) dlgView.findViewById(R.id.auth_password);
        et2.setTextColor(mSecondaryColor);

        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                if (id == DialogInterface.BUTTON_POSITIVE) {
                    rvm[0] = new UserCredential(et.getText().toString(), et2.getText().toString());
                }

                latch.countDown();
            }
        };

        builder.setPositiveButton(R.string.arcgisruntime_http_auth_request_dialog_button_positive, onClick)
                .setNegativeButton(R.string.arcgisruntime_http_auth_request_dialog_button_negative, onClick)
                .setView(dlgView);

        // getButton only returns a button once the dialog is shown, so show() must come before
        // disabling the button and adding the watchers.
        final AlertDialog dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);

        TextWatcher watcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Don't allow submit when field is empty
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(et.getText().length() > 0 && et2.getText()
                        .length() >
                        0);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };

        // The same watcher is added to both fields, so a change in either field re-checks that
        // both are non-empty. For example, a user name with an empty password leaves OK disabled.
        et2.addTextChangedListener(watcher);
        et.addTextChangedListener(watcher);

        return dialog;

    }

    /**
     * Builds the trust prompt. The layout's default title and message are replaced only when the
     * challenge exception is a MismatchedHostnameException.
     */
    private Dialog buildSelfSignedDialog(AlertDialog.Builder builder, final View dlgView, AuthenticationChallenge
            challenge, final Object[] rvm, final CountDownLatch latch) {

        IOException ex = challenge.getException();

        final TextView tv = (TextView) dlgView.findViewById(R.id.auth_title);
        final TextView tvBody = (TextView) dlgView.findViewById(R.id.auth_message);
        if (ex instanceof MismatchedHostnameException) {
            tv.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_title);
            tvBody.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_host);
        }
        tv.setTextColor(mPrimaryColor);
        tvBody.setTextColor(mSecondaryColor);

        final CheckedTextView cb = (CheckedTextView) dlgView.findViewById(R.id.auth_remember);
        // CheckedTextView does not change state when clicked, so this listener toggles the
        // remember box itself.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb.toggle();
            }
        });
        cb.setTextColor(mSecondaryColor);

        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                // Each button stores a SelfSignedResponse of (accepted, remember). For example,
                // Accept with the box checked gives (true, true).
                if (id == DialogInterface.BUTTON_NEGATIVE) {
                    rvm[0] = new SelfSignedResponse(false, cb.isChecked());
                } else if (id == DialogInterface.BUTTON_POSITIVE) {
                    rvm[0] = new SelfSignedResponse(true, cb.isChecked());
                }

                latch.countDown();

            }
        };

        builder.setPositiveButton(R.string.arcgisruntime_self_signed_dialog_button_positive, onClick)
                .setNegativeButton(R.string.arcgisruntime_self_signed_dialog_button_negative, onClick)
                .setView(dlgView);

        return builder.show();

    }

    /**
     * Asks for a client certificate. It returns null in every case, so the caller adds no cancel
     * listener.
     */
    private Dialog buildClientCertDialog(AlertDialog.Builder builder, final View dlgView, final
    AuthenticationChallenge challenge, final Object[] rvm, final
                                         CountDownLatch latch) {

        KeyguardManager kgm = (KeyguardManager) mContext.getSystemService(Context
                .KEYGUARD_SERVICE);

        // Without a secure lock screen, an explanatory dialog is shown first. Both its button and
        // cancelling it still go on to the key chooser, so the latch is released by the chooser
        // callback in either case.
        if (!kgm.isKeyguardSecure()) {

            TextView tv;
            tv = (TextView) dlgView.findViewById(R.id.auth_title);
            tv.setTextColor(mPrimaryColor);

            tv = (TextView) dlgView.findViewById(R.id.auth_message);
            tv.setTextColor(mSecondaryColor);

            DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    chooseKeyChainAlias(rvm, challenge.getRemoteResource().getUri(), latch);
                }
            };

            builder.setPositiveButton(R.string.arcgisruntime_client_cert_dialog_button_positive, onClick)
                    .setView(dlgView);

            AlertDialog ad = builder.show();
            ad.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                    chooseKeyChainAlias(rvm, challenge.getRemoteResource().getUri(), latch);
                }
            });

        } else {

            // With a secure keyguard, the key chooser opens straight away.
            chooseKeyChainAlias(rvm, challenge.getRemoteResource().getUri(), latch);
        }

        return null;
    }

    /**
     * Opens the system key chooser for the given URL and turns the chosen alias into a
     * CertificateCredential.
     */
    private void chooseKeyChainAlias(final Object[] rvm, String url, final CountDownLatch latch) {

        KeyChainAliasCallback cb = new KeyChainAliasCallback() {
            @Override
            public void alias(String alias) {
                try {
                    X509Certificate[] chain = KeyChain.getCertificateChain(mContext, alias);
                    PrivateKey key = KeyChain.getPrivateKey(mContext, alias);
                    rvm[0] = new CertificateCredential(alias, key, chain);
                } catch (Exception e) {
                } finally {
                    // In finally, so the latch is released even when reading the chain or key
                    // throws; rvm[0] then stays null.
                    latch.countDown();
                }
            }
        };

        // The arguments are callback, key types, issuers, host, port and alias; the URL is passed
        // as the host.
        KeyChain.choosePrivateKeyAlias(mContext, cb
                , null // No key type restrictions
                , null // No issuer restrictions
                , url, -1 // No port
                , null // No default alias
        );
    }

}
