package com.google.android.play.core.install;

// Stand-in for Play Core's InstallState: the state of an in-app update's download and install.
public abstract class InstallState {
    public abstract int c();

    public abstract long a();

    public abstract long e();

    public abstract int b();

    public abstract String d();
}
