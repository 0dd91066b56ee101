package ru.synerex.points;

/** Автоматически сгенерированный класс. Не изменяйте! */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
