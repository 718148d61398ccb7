/*
 * Lazily creates one UserManager on the first getInstance call; getUser returns the static user
 * field, null until assigned.
 */
package com.torvavio.wisdomnf.mem.util;

import com.torvavio.wisdomnf.mem.model.User;

public class UserManager {

  private static User user;

  private static UserManager instance;

  public static UserManager getInstance() {
    if (instance == null) {
      instance = new UserManager();
    }
    return instance;
  }

  public User getUser() {
    return user;
  }

}
