package com.pribenia.games.support;

public final class BuildConfig {
}
