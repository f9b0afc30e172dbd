/*
 * Immutable user identity keyed by uid, where a null uid means not signed in; ANONYMOUS is that
 * null-uid instance, and equality and hash code compare only the uid, treating two null uids as
 * equal.
 */
package app.appcheck;

/**
 * Simple class which represents a user by uid.
 */
public final class User2 {
  public static final User2 ANONYMOUS = new User2(null);
  private final String uid;

  public User2(String uid) {
    this.uid = uid;
  }

  public String getUid() {
    return uid;
  }

  public boolean isSignedIn() {
    return !(uid == null);
  }

  @Override
  public String toString() {
    return "User(uid:" + uid + ")";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    User2 user = (User2) o;
    return uid != null ? uid.equals(user.uid) : user.uid == null;
  }

  @Override
  public int hashCode() {
    return uid != null ? uid.hashCode() : 0;
  }
}
