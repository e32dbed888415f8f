/*
 * Turns authentication challenges into UI prompts and returns the user's answer as a challenge
 * response. User, certificate and self-signed challenges are passed to an AuthDialogPresenter with
 * a layout for each type, and a null result from the prompt becomes a null response. OAuth
 * challenges look up an OAuthConfiguration, store a new OAuthLoginManager in a static field, start
 * the DefaultOAuthIntentReceiver activity, and then block on a static latch. The latch is released
 * when deliverOAuthCredential is called with the resulting credential. handleChallenge must create
 * the latch before any delivery can count; a delivery made while no OAuth challenge is waiting is
 * dropped.
 */
package com.esri.arcgisruntime.internal.auth;

import android.app.Activity;
import android.content.Intent;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.internal.network.auth.AuthUtils;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.DefaultOAuthIntentReceiver;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthLoginManager;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.net.MalformedURLException;
import java.util.concurrent.CountDownLatch;

public final class AuthenticationChallengeUiHandler implements AuthenticationChallengeHandler {

    /**
     * A count-down latch that also carries a value, so one countDown both releases the thread
     * waiting in handleChallenge and passes it the credential set just before.
     */
    private static final class OAuthCredentialLatch extends CountDownLatch {
        private OAuthTokenCredential mCredential;

        public OAuthCredentialLatch(int count) {
            super(count);
        }

        public void setCredential(OAuthTokenCredential credential) {
            mCredential = credential;
        }

        public OAuthTokenCredential getCredential() {
            return mCredential;
        }
    }

    private final AuthDialogPresenter mViewController;
    /**
     * Static so that code started through the launched activity can reach it through
     * getOAuthLoginManager without a reference to this handler; each OAuth challenge replaces it.
     */
    private static OAuthLoginManager sOAuthLoginManager;
    /**
     * Set at the start of an OAuth challenge and cleared when it ends, so it is non-null only
     * while a thread is waiting for a credential.
     */
    private static OAuthCredentialLatch sOAuthCountDownLatch;

    public AuthenticationChallengeUiHandler(Activity activity) {
        mViewController = new AuthDialogPresenter(activity);
    }

    @Override
    public AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge challenge) {

        AuthenticationChallenge.Type challengeType = challenge.getType();
        AuthenticationChallengeResponse response;

        switch (challengeType) {
            case USER_CREDENTIAL_CHALLENGE:
                // The prompt's return value is the user's answer; a null result is treated as no
                // answer and produces a null response rather than a CONTINUE action.
                UserCredential userCredential = (UserCredential) mViewController
                    .promptChallenge(challenge, R.layout.cred_dialog);
                if (userCredential != null) {
                    response = new AuthenticationChallengeResponse(
                        AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, userCredential);
                } else {
                    response = null;
                }
                break;
            case CERTIFICATE_CHALLENGE:
                Object certificateCredential = mViewController
                    .promptChallenge(challenge, R.layout.cert_dialog);
                if (certificateCredential != null) {
                    response = new AuthenticationChallengeResponse(
                        AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT,
                        certificateCredential);
                } else {
                    response = null;
                }
                break;
            case SELF_SIGNED_CHALLENGE:
                SelfSignedResponse result = (SelfSignedResponse) mViewController
                    .promptChallenge(challenge, R.layout.selfsigned_dialog);
                if (result != null) {
                    response = new AuthenticationChallengeResponse(
                        AuthenticationChallengeResponse.Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE, result);
                } else {
                    response = null;
                }
                break;
            case OAUTH_CREDENTIAL_CHALLENGE:
                // Created before the activity is started, so a credential delivered as soon as the
                // login finishes already has a latch to release.
                sOAuthCountDownLatch = new OAuthCredentialLatch(1);

                OAuthConfiguration configuration = null;
                // The lookup first uses the base URL of the requested resource; if nothing is
                // registered there and the resource is federated, it retries with the base URL of
                // the owning system.
                String normalizedHostName = AuthUtils.getBaseUrl(challenge.getRemoteResource().getUri());
                try {
                    configuration = AuthenticationManager.getOAuthConfiguration(normalizedHostName);
                    if (configuration == null && challenge.isRemoteResourceFederated()) {
                        normalizedHostName = AuthUtils.getBaseUrl(challenge.getRemoteResourceOwningSystemUrl());
                        configuration = AuthenticationManager.getOAuthConfiguration(normalizedHostName);
                    }
                } catch (MalformedURLException e) {
                    // normalizedHostName holds whichever URL was tried last, so the message names
                    // the host whose lookup failed.
                    throw new IllegalStateException("Invalid URL for host name " + normalizedHostName, e);
                }

                // Without a configuration there is no client id or redirect URI to build a login
                // from, so the challenge fails here instead of starting the activity.
                if (configuration == null) {
                    throw new IllegalStateException(
                        "Missing OAuthConfiguration" + " for host name " + normalizedHostName + ". Unable to"
                            + " authenticate, make sure an" + " OAuthConfiguration"
                            + " was added via AuthenticationManager for the specified host name.");
                }

                sOAuthLoginManager = new OAuthLoginManager(normalizedHostName, configuration.getClientId(),
                    configuration.getRedirectUri(), configuration.getExpiration());

                Intent intent = new Intent(mViewController.getContext(), DefaultOAuthIntentReceiver.class);
                // The activity gets the configured redirect URI under the "redirectUri" extra.
                intent.putExtra("redirectUri", configuration.getRedirectUri());
                mViewController.getContext().startActivity(intent);

                try {
                    // Blocks this thread until deliverOAuthCredential counts down; an interrupt
                    // ends the wait early, restores the interrupt flag, and leaves the credential
                    // unset, which gives a null response.
                    sOAuthCountDownLatch.await();
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
                OAuthTokenCredential credential = sOAuthCountDownLatch.getCredential();
                response = (credential != null) ?
                    new AuthenticationChallengeResponse(
                        AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, credential) :
                    null;
                // Cleared so that later deliverOAuthCredential calls find no latch and do nothing.
                sOAuthCountDownLatch = null;
                break;
            default:
                response = null;
        }

        return response;
    }

    /**
     * Reads the field once into a local so it cannot become null between the check and the use.
     * The credential is set before countDown, so the waiting thread sees it after await returns. A
     * null credential still releases the waiter, which then returns a null response.
     */
    public static void deliverOAuthCredential(OAuthTokenCredential credential) {
        OAuthCredentialLatch latch = sOAuthCountDownLatch;
        if (latch != null) {
            latch.setCredential(credential);
            latch.countDown();
        }
    }

    /**
     * Returns the manager from the latest OAuth challenge, or null if no OAuth challenge has been
     * handled yet.
     */
    public static OAuthLoginManager getOAuthLoginManager() {
        return sOAuthLoginManager;
    }
}
