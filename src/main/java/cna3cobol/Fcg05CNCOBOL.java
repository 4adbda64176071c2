package cna3cobol;

/**
 * The COBOL layout of the CN account file. ApuntesGA3 only declares a field of this type.
 */
public class Fcg05CNCOBOL {
}
