/*
 * Prints the fixed version string "2.0.4" to standard output.
 */
package air.ProyectoPECS;

public class GetVersionCode {

    public static void main(String[] args) {
        System.out.println("2.0.4");
    }
}
