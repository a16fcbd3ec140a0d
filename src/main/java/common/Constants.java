/*
 * Holds two integer request codes, one for login and one for buying.
 */
package common;

/**
 * Constant definition
 *
 */
public class Constants {

    public static final int REQ_CODE_LOGIN = 2001;

    public static final int REQ_CODE_BUY = 4002;
}
