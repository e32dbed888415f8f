/* Stand-in for the map SDK's portal privilege (the SDK itself can't be had here; the app uses no portal): a plain stand-in. */
package com.esri.arcgisruntime.portal;

public class PortalPrivilege {

  public enum Realm {
    UNKNOWN
  }

  public enum Role {
    UNKNOWN
  }

  public enum Type {
    UNKNOWN
  }

  private final Realm mRealm;
  private final Role mRole;
  private final Type mType;

  public PortalPrivilege(Realm realm, Role role, Type type, String typeName) {
    mRealm = realm;
    mRole = role;
    mType = type;
  }

  public Realm getRealm() {
    return mRealm;
  }

  public Role getRole() {
    return mRole;
  }

  public Type getType() {
    return mType;
  }
}
