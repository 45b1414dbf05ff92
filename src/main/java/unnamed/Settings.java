/*
 * Immutable options (thread count, retry limit, source, logging, caching, retry flag) filled from
 * a mutable Builder. Builder setters return the builder for chaining. build passes the builder to
 * the two-argument constructor, which delegates to the one-argument one that copies each value
 * through the Builder's static getters.
 */
package unnamed;

public final class Settings {
   public final int threadCount;
   public final int maxRetries;
   public final SourceOptions source;
   public final boolean logEnabled;
   public final boolean cacheEnabled;
   public final boolean retryEnabled;

   public final int getThreadCount() {
      return this.threadCount;
   }

   public final int getMaxRetries() {
      return this.maxRetries;
   }

   public final SourceOptions getSource() {
      return this.source;
   }

   public final boolean isCacheEnabled() {
      return this.cacheEnabled;
   }

   public final boolean isRetryEnabled() {
      return this.retryEnabled;
   }

   /**
    * Values are copied at construction, so later setter calls on the builder do not change an
    * already built Settings; source still refers to the same SourceOptions object.
    */
   public Settings(Builder builder) {
      this.retryEnabled = Builder.getRetryEnabled(builder);
      this.maxRetries = Builder.getMaxRetries(builder);
      this.cacheEnabled = Builder.getCacheEnabled(builder);
      this.threadCount = Builder.getThreadCount(builder);
      this.source = Builder.getSource(builder);
      this.logEnabled = Builder.getLogEnabled(builder);
   }

   public final boolean isLogEnabled() {
      return this.logEnabled;
   }

   /**
    * access is ignored; build always passes null here.
    */
   public Settings(Builder builder, SettingsAccess access) {
      this(builder);
   }

   public static final class Builder {
      public boolean retryEnabled;
      public int maxRetries;
      /**
       * Only threadCount has an explicit default. A builder with no setters called yields
       * threadCount 1, maxRetries 0, source null and all three flags false.
       */
      public int threadCount = 1;
      public SourceOptions source;
      public boolean cacheEnabled;
      public boolean logEnabled;

      public static final boolean getRetryEnabled(Builder builder) {
         return builder.retryEnabled;
      }

      public final Builder setRetryEnabled(boolean retryEnabled) {
         this.retryEnabled = retryEnabled;
         return this;
      }

      public static final int getMaxRetries(Builder builder) {
         return builder.maxRetries;
      }

      public final Builder setMaxRetries(int maxRetries) {
         this.maxRetries = maxRetries;
         return this;
      }

      public static final boolean getCacheEnabled(Builder builder) {
         return builder.cacheEnabled;
      }

      public final Builder setCacheEnabled(boolean cacheEnabled) {
         this.cacheEnabled = cacheEnabled;
         return this;
      }

      public static final int getThreadCount(Builder builder) {
         return builder.threadCount;
      }

      public final Builder setThreadCount(int threadCount) {
         this.threadCount = threadCount;
         return this;
      }

      public static final SourceOptions getSource(Builder builder) {
         return builder.source;
      }

      public final Builder setSource(SourceOptions source) {
         this.source = source;
         return this;
      }

      public static final boolean getLogEnabled(Builder builder) {
         return builder.logEnabled;
      }

      public final Builder setLogEnabled(boolean logEnabled) {
         this.logEnabled = logEnabled;
         return this;
      }

      /**
       * Each call makes a new Settings snapshot, so one builder can produce several differing
       * instances between setter calls.
       */
      public final Settings build() {
         return new Settings(this, null);
      }
   }
}
