/*
 * Contract for anything able to report its length as an int.
 */
package app.net.http;

public interface Measurable {

    int length();

}
