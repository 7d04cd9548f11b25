// Stand-in for Kotlin's key/value pair; the project only ever passes an empty array of it.
package c;

public final class a_2 {
}
