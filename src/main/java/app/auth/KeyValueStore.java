package app.auth;

/**
 * Stores and retrieves string values by key.
 */
public interface KeyValueStore
{
  public abstract void put(String key, String value);

  /**
   * Returns null when the key has no value; CacheReadLambda treats that as a cache miss.
   */
  public abstract String get(String key);
}
