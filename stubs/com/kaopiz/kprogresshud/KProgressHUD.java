// Stand-in for KProgressHUD, a progress dialog library (com.kaopiz.kprogresshud, not served by any
// registry). The app only names it as the type of an unused field, so it has no members.
package com.kaopiz.kprogresshud;

public class KProgressHUD {
}
