/* Stand-in for the map SDK's credential change event (the SDK itself can't be had here). */
package com.esri.arcgisruntime.security;

public class CredentialChangedEvent {
}
