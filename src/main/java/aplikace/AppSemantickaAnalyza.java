/*
 * Starts the program by creating the main window and making it visible.
 */
package aplikace;

import gui.SemantickaAnalyzaGui;

import javax.swing.SwingUtilities;

/**
 * Třída aplikace.
 */
public class AppSemantickaAnalyza {

    public static void main(String[] args) {
        // Swing components should be built and shown on the event dispatch thread.
        SwingUtilities.invokeLater(() -> {
            new SemantickaAnalyzaGui().setVisible(true);
        });
    }

}
