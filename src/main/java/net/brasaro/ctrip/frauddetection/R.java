package net.brasaro.ctrip.frauddetection;

public final class R {
    private R() {
    }
}
