// Stand-in for Google Cast's SessionProvider (scrambled package i7): a provider of cast sessions.
package i7;

public abstract class SessionProvider {
}
