package com.selnedex.solo;

public final class R {
}
