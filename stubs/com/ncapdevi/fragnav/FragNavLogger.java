// Stand-in for the FragNav library (com.ncapdevi:frag-nav), which no registry serves: only the members this app calls.
package com.ncapdevi.fragnav;

public interface FragNavLogger {
    void log(String message, Throwable throwable);
}
