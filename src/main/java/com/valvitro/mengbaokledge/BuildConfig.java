package com.valvitro.mengbaokledge;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valvitro.mengbaokledge";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 5200;
  public static final String VERSION_NAME = "5.2.0";
}
