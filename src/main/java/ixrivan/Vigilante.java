package ixrivan;

import a3eco.dat.A3Datos;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Progress window of a process: shows the message of its A3Datos while its thread runs. The
 * button, enabled at the end, closes the window and its owner, which ends the program.
 */
public class Vigilante extends JDialog {

    private A3Datos datos;
    private final JLabel mensaje = new JLabel(" ");
    private final JButton boton = new JButton("Aceptar");
    private volatile boolean vigilando;
    private Thread hilo;

    public Vigilante(JFrame owner) {
        super(owner, false);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        add(mensaje, BorderLayout.CENTER);
        add(boton, BorderLayout.SOUTH);
        boton.addActionListener(e -> getOwner().dispose());
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                if (boton.isEnabled()) {
                    getOwner().dispose();
                }
            }
        });
        setSize(480, 120);
        setLocationRelativeTo(null);
    }

    /**
     * Starts the thread that shows the message a few times a second.
     */
    public void iniciaHilo() {
        vigilando = true;
        hilo = new Thread(() -> {
            while (vigilando) {
                muestra();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Vigilante.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        hilo.setDaemon(true);
        hilo.start();
    }

    /**
     * Stops the thread and shows the last message.
     */
    public void finalizaHilo() {
        vigilando = false;
        try {
            hilo.join();
        } catch (InterruptedException ex) {
            Logger.getLogger(Vigilante.class.getName()).log(Level.SEVERE, null, ex);
        }
        muestra();
    }

    private void muestra() {
        final String texto = datos.getMensaje();
        SwingUtilities.invokeLater(() -> mensaje.setText(texto));
    }

    /**
     * @param enciende whether the button is enabled
     */
    public void setEnciende(boolean enciende) {
        SwingUtilities.invokeLater(() -> boton.setEnabled(enciende));
    }

    /**
     * @param datos the datos to set
     */
    public void setDatos(A3Datos datos) {
        this.datos = datos;
    }
}
