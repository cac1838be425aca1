package net.brasaro.go.platform.datahandler.recentsearches;

/*
 package protected because it is used only inside this package.
 this exception is highly related to recent searches implementation.
* */
class RecentSearchesSavingException extends Exception {
    /**
     * Raised when the SharedPreferences commit reports failure, and delivered through the
     * Completable's onError.
     */
    RecentSearchesSavingException(String message) {
        super(message);
    }
}
