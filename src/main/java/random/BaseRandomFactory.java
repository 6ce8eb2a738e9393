package random;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/**
 * Kotlin's platform random (kotlin.random.AbstractPlatformRandom) under the name
 * app/random/RandomFactory extends: the java.util.Random it draws from is createRandom's.
 */
public abstract class BaseRandomFactory extends AbstractPlatformRandom {
    public abstract Random createRandom();

    @Override
    public final Random getImpl() {
        return createRandom();
    }
}
