package net.brasaro.payments.contract;

public final class R {
    private R() {}
}
