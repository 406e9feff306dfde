package gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import syrivex.SemantickaAnalyzaObsluha;

/**
 * Třída hlavního okna programu.
 */
public class SemantickaAnalyzaGui extends JFrame {

	//Konstanty pro zjištění co zobrazovat v tabulce.
	/** Konstanta - nezobrazovat data. */
	public static final int ZADNA = 0;
	/** Konstanta - zobrazit vektorovou reprezentaci. */
	public static final int VEKTOROVA_REPREZENTACE = 1;
	/** Konstanta - zobrazit LSA. */
	public static final int LSA = 2;
	/** Konstanta - zobrazit PLSA. */
	public static final int PLSA = 3;
	/** Konstanta - zobrazit LDA. */
	public static final int LDA = 4;
	/** Konstanta - zobrazit nápis načítání. */
	public static final int VYPOCET = 5;
	/** Konstanta v panelu pro zobrazení chyby. */
	public static final int ERROR = 6;
	
	/** Tabulka reprezentace. */
	private JTable tabMatice;
	/** Obsluha aplikace. */
	private final SemantickaAnalyzaObsluha obsluha;
	/** Konstanta zjištující co se zobrazuje (podle konstant výše). */
	private int reprezentace = ZADNA;
	/** Počet vybraných dokumentů při výpočtu podobnosti. */
	private int vybranychDokumentu = 0;
	/** První vybraný dokument. */
	private int prvniDokument = 0;
	/** Druhý vybraný dokument. */
	private int druhyDokument = 0;
	/** Počet témat. */
	private int pocetTemat = 0;
	/** Zda v tabulce zaokrouhlovat. */
	private boolean zaokrouhli = true;

	//Konstanty.
	/** Nápis "Podobnost dokumentů". */
	private static final String PODOBNOST = "Podobnost dokumentů ";
	/** Nápis "Probíhá výpočet...". */
	private static final String NACITANI = "Probíhá výpočet...";
	/** Nápis "Témat: ". */
	private static final String TEMAT = "Témat: ";
	/** Nápis chyby. */
	private static final String CHYBA = "Soubor nevybrán nebo nastala chyba při načítání.";

	//Prvky GUI.
	/** Tlačítko na vytvoření vektorové reprezentace. */
	private JButton btVektRep;
	/** Tlačítko na vytvoření LSA. */
	private JButton btSemSVD;
	/** Tlačítko na vytvoření PLSA. */
	private JButton btPLSA;
	/** Tlačítko na vytvoření LDA. */
	private JButton btLDA;
	/** Tlačítko na vytvoření TF. */
	private JButton btTf;
	/** Tlačítko na vytvoření TF-IDF. */
	private JButton btIdf;
	/** Tlačítko na vytvoření TF-IDF+1. */
	private JButton btIdfJedna;
	/** Tlačítko na načtení souborů. */
	private JButton btNactiSoubory;
	/** Tlačítko pro přidání tématu. */
	private JButton btPlusTemat;
	/** Tlačítko pro odebrání tématu. */
	private JButton btMinusTemat;
	/** Tlačítko na zobrazení počtu témat. */
	private JButton btTemat;
	/** Tlačítko pro zapnutí/vypnutí zaokrouhlování. */
	private JButton btZaokrouhli;
	/** Komponenta pro souborový systém. */
	private JFileChooser fcProchazet;
	/** Panel pro komponenty pro manipulaci s počtem témat. */
	private JPanel pnlTemat;
	/** Popisek tabulky - zobrazuje se podobnost. */
	private JLabel lbPodobnost;
	/** Popisek při načítání. */
	private JLabel lbNacitani;
	/** Popisek při chybě načítání. */
	private JLabel lbError;

    /**
     * Konstruktor okna.
     */
    public SemantickaAnalyzaGui() throws HeadlessException {
        //Nastavení okna.
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // obsluha is created before initGui, because the table model and every listener read it.
        this.setTitle("Sémantická analýza textů");
        //Třída obsluhy.
        obsluha = new SemantickaAnalyzaObsluha();
        //Nastavení GUI.
        this.initGui();
    }

    /**
     * Nastavuje GUI.
     */
    private void initGui() {
    	//Tlačítko vektorové reprezentace
    	btVektRep = new JButton("Vektorová reprezentace");
        btVektRep.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		//Výpočet.
        		reprezentace = VYPOCET;
        		// VYPOCET hides the table and shows the loading label. update also resets the
        		// table structure before the computation replaces the model data.
        		update();
        		// The rounding flag is read at computation time, so toggling it later affects only
        		// the next computation.
        		obsluha.nastavVektorovouReprezentaci(zaokrouhli);
        		//Vytvoření dané reprezentace.
        		reprezentace = VEKTOROVA_REPREZENTACE;
        		update();
        	}
        });
        
        //Tlačítko na LSA
        btSemSVD = new JButton("LSA");
        btSemSVD.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		//Výpočet.
        		reprezentace = VYPOCET;
        		update();
        		obsluha.nastavSemSVD(zaokrouhli);
        		//Zjištění počtu témat.
        		pocetTemat = obsluha.getSoubor().getDokumenty().size();
        		btTemat.setText(TEMAT + Integer.toString(pocetTemat));
        		//Vytvoření LSA.
        		reprezentace = LSA;
        		update();
        	}
        });
        
        //Tlačítko PLSA
        btPLSA = new JButton("PLSA");
        btPLSA.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		//Výpočet.
        		reprezentace = VYPOCET;
        		update();
        		obsluha.nastavPLSA(zaokrouhli);
        		//Zjištění počtu témat.
        		pocetTemat = obsluha.getSoubor().getDokumenty().size();
        		btTemat.setText(TEMAT + Integer.toString(pocetTemat));
        		//Vytvoření PLSA.
        		reprezentace = PLSA;
        		update();
        	}
        });
        
        //Tlačítko LDA
        btLDA = new JButton("LDA");
        btLDA.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		//Výpočet.
        		reprezentace = VYPOCET;
        		update();
        		obsluha.nastavLDA(zaokrouhli);
        		//Zjištění počtu témat.
        		pocetTemat = obsluha.getSoubor().getDokumenty().size();
        		btTemat.setText(TEMAT + Integer.toString(pocetTemat));
        		//Vytvoření LDA.
        		reprezentace = LDA;
        		update();
        	}
        });
        
        //Tlačítko TF.
        btTf = new JButton("TF");
        btTf.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		// Clicking the weighting that is already active does nothing.
        		if (!obsluha.getSoubor().isTf()) {
        			//Uchování stávající reprezentace (při vykonávání nastaví VYPOCET).
        			int minRep = reprezentace;
        			//Výpočet.
        			reprezentace = VYPOCET;
        			update();
        			obsluha.nastavTf();
        			//Nastavení správné reprezentace.
        			switch (minRep) {
        				case VEKTOROVA_REPREZENTACE:
        					obsluha.nastavVektorovouReprezentaci(zaokrouhli);
        					break;
        				case LSA:
        					obsluha.nastavSemSVD(pocetTemat, zaokrouhli);
        					break;
        				case PLSA:
        					obsluha.nastavPLSA(pocetTemat, zaokrouhli);
        					break;
        				// ZADNA, ERROR and other states recompute nothing, but minRep is still
        				// restored.
        				default:
        					break;
        			}
        			//Zobrazení stávající reprezentace.
        			reprezentace = minRep;
        			update();
        		}
        	}
        });
        
        //Tlačítko TF-IDF.
        btIdf = new JButton("TF - IDF");
        btIdf.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		// false selects the TF-IDF variant and true selects TF-IDF+1, matching the button
        		// labels and the nastavTfIDF argument.
        		if (!obsluha.getSoubor().isIdf(false)) {
        			//Uchování stávající reprezentace (při vykonávání nastaví VYPOCET).
        			int minRep = reprezentace;
        			//Výpočet.
        			reprezentace = VYPOCET;
        			update();
        			obsluha.nastavTfIDF(false);
        			//Nastavení správné reprezentace.
        			switch (minRep) {
        				case VEKTOROVA_REPREZENTACE:
        					obsluha.nastavVektorovouReprezentaci(zaokrouhli);
        					break;
        				case LSA:
        					obsluha.nastavSemSVD(pocetTemat, zaokrouhli);
        					break;
        				case PLSA:
        					obsluha.nastavPLSA(pocetTemat, zaokrouhli);
        					break;
						default:
							break;
        			}
        			//Zobrazení stávající reprezentace.
        			reprezentace = minRep;
        			update();
        		}
        	}
        });
        
        //Tlačítko TF-IDF+1.
        btIdfJedna = new JButton("TF - IDF+1");
        btIdfJedna.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		if (!obsluha.getSoubor().isIdf(true)) {
        			//Uchování stávající reprezentace (při vykonávání nastaví VYPOCET).
        			int minRep = reprezentace;
        			//Výpočet.
        			reprezentace = VYPOCET;
        			update();
        			obsluha.nastavTfIDF(true);
        			//Nastavení správné reprezentace.
        			switch (minRep) {
        				case VEKTOROVA_REPREZENTACE:
        					obsluha.nastavVektorovouReprezentaci(zaokrouhli);
        					break;
        				case LSA:
        					obsluha.nastavSemSVD(pocetTemat, zaokrouhli);
        					break;
        				case PLSA:
        					obsluha.nastavPLSA(pocetTemat, zaokrouhli);
        					break;
						default:
							break;
        			}
        			//Zobrazení stávající reprezentace.
        			reprezentace = minRep;
        			update();
        		}
        	}
        });
       
        /**
         * Reference na okno GUI.
         */
        SemantickaAnalyzaGui okno = this;
        //Tlačítko pro načtení souborů.
        btNactiSoubory = new JButton("Načíst soubory");
        // okno holds the frame because inside the anonymous listener this refers to the listener.
        // The chooser uses it as its dialog parent.
        btNactiSoubory.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		//Nastavení čekacího dialogu.
        		reprezentace = VYPOCET;
        		// The loading state is set before the dialog opens, so the table is hidden while
        		// files are being chosen.
        		update();
        		//Zobrazení okna pro vybrání souborů.
        		fcProchazet = new JFileChooser();
        		// A new chooser is built on every click, so it starts from the res folder under
        		// the working directory each time.
        		fcProchazet.setMultiSelectionEnabled(true);
        		fcProchazet.setCurrentDirectory(new File(System.getProperty("user.dir"), "res"));
        		fcProchazet.setDialogTitle("Otevřít soubory");
        		//Načtení vybraných souborů.
        		int vysledek = fcProchazet.showOpenDialog(okno);
				// nactiSoubor runs only after the dialog is approved. A cancelled dialog and a
				// failed load both end in ERROR, which the CHYBA text covers. A successful load
				// shows the vector representation.
				if (vysledek == JFileChooser.APPROVE_OPTION && obsluha.nactiSoubor(fcProchazet.getSelectedFiles(), zaokrouhli)) {
					//Nastavení zobrazení reprezentace.
					reprezentace = VEKTOROVA_REPREZENTACE;
					update();
				} else {
					//Nastavení zobrazení chyby.
					reprezentace = ERROR;
					update();
				}
        	}
        });
        
        //Tlačítko pro zapnutí/vypnutí zaokrouhlování
        btZaokrouhli = new JButton("Nezaokrouhlovat");
        btZaokrouhli.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		// This only flips the flag and does not recompute the current table. The button
        		// text names what the next click will do.
        		zaokrouhli = !zaokrouhli;
        		if (zaokrouhli) {
        			btZaokrouhli.setText("Nezaokrouhlovat");
        		} else {
        			btZaokrouhli.setText("Zaokrouhlovat");
        		}
        	}
        });
        
        //Tlačítko plus přidávající počet témat.
        btPlusTemat = new JButton("+");
        btPlusTemat.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		// Increment, then clamp to the document count. With 4 documents, pressing at 4
        		// stays at 4. The count alone recomputes nothing; that happens on clicking
        		// btTemat.
        		pocetTemat++;
        		//Maximální počet témat (nejvýše počet dokumentů).
        		if (pocetTemat > obsluha.getSoubor().getDokumenty().size()) {
        			pocetTemat = obsluha.getSoubor().getDokumenty().size();
        		}
        		btTemat.setText(TEMAT + Integer.toString(pocetTemat));
        	}
        });
        
        //Tlačítko mínus odebírající počet témat.
        btMinusTemat = new JButton("-");
        btMinusTemat.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		// The floor is 2. From 3, one press gives 2, and pressing at 2 keeps 2.
        		pocetTemat--;
        		//Minimální počet témat.
        		if (pocetTemat <= 2) {
        			pocetTemat = 2;
        		}
        		btTemat.setText(TEMAT + Integer.toString(pocetTemat));
        	}
        });
        
        //Tlačítko se zobrazením počtu témat.
        btTemat = new JButton(TEMAT + Integer.toString(pocetTemat));
        // Clicking the count recomputes LSA, PLSA or LDA with the chosen count. In any other state
        // it does nothing.
        btTemat.addActionListener(new ActionListener() {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		//Přegenerování matice s novým počtem témat.
        		switch (reprezentace) {
				case LSA:
					reprezentace = VYPOCET;
					update();
					obsluha.nastavSemSVD(pocetTemat, zaokrouhli);
					reprezentace = LSA;
					update();
					break;
				case PLSA:
					reprezentace = VYPOCET;
					update();
					obsluha.nastavPLSA(pocetTemat, zaokrouhli);
					btTemat.setText(TEMAT + Integer.toString(pocetTemat));
					reprezentace = PLSA;
					update();
					break;
				case LDA:
					reprezentace = VYPOCET;
					update();
					obsluha.nastavLDA(pocetTemat, zaokrouhli);
					btTemat.setText(TEMAT + Integer.toString(pocetTemat));
					reprezentace = LDA;
					update();
					break;
				default:
					break;
        		}
        	}
        });
        
        //Panel pro práci s počtem témat.
        pnlTemat = new JPanel(new FlowLayout());
        pnlTemat.add(btMinusTemat);
        pnlTemat.add(btTemat);
        pnlTemat.add(btPlusTemat);
        
        //Panel s tlačítky pro vytvoření reprezentace.
        JPanel pnlReprezentace = new JPanel(new FlowLayout());
        pnlReprezentace.add(btNactiSoubory);
        pnlReprezentace.add(btVektRep);
        pnlReprezentace.add(btSemSVD);
        pnlReprezentace.add(btPLSA);
        pnlReprezentace.add(btLDA);
        pnlReprezentace.add(btZaokrouhli);
        //Skrytí nedefinovaných tlačítek.
        btVektRep.setVisible(false);
        btPLSA.setVisible(false);
        btSemSVD.setVisible(false);
        
        //Panel s tlačítky pro vytvoření reprezentace.
        JPanel pnlVekRep = new JPanel(new FlowLayout());
        pnlVekRep.add(btTf);
        pnlVekRep.add(btIdf);
        pnlVekRep.add(btIdfJedna);
        pnlVekRep.add(pnlTemat);
        
        //Popisky.
        lbPodobnost = new JLabel("Podobnost dokumentů (klikněte)");
        lbNacitani = new JLabel(NACITANI);
        lbError = new JLabel(CHYBA);
        
        //Tabulka.
        tabMatice = new JTable(obsluha.getTableModel());
        // Only one cell is selected at a time, and the click handler reads its column.
        tabMatice.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tabMatice.setPreferredScrollableViewportSize(new Dimension(400, 200));
        //Přidání akce.
        tabMatice.addMouseListener(new MouseAdapter() {
        	/**
        	 * Po kliknutí na buňku.
        	 */
        	@Override
        	public void mouseClicked(MouseEvent e) {
        		if (reprezentace != ZADNA) {
        			// The index is converted to the model so that reordering columns in the view
        			// does not change which document is picked.
        			int sloupec = tabMatice.convertColumnIndexToModel(tabMatice.getSelectedColumn());
        			//U reprezentace 1 je o jedna více sloupec.
        			if (reprezentace != VEKTOROVA_REPREZENTACE) {
        				podobnost(sloupec);
        			} else if (--sloupec >= 0 && sloupec != obsluha.getTableModel().getColumnCount() - 2){
        				podobnost(sloupec);
        			}
        		}
        	}
        });
        
        //Panel s nastaveními.
        JPanel pnlHorni = new JPanel(new BorderLayout());
        pnlHorni.add(pnlReprezentace, BorderLayout.NORTH);
        pnlHorni.add(pnlVekRep, BorderLayout.SOUTH);
        //Panel s popisky.
        JPanel pnlLabely = new JPanel(new FlowLayout());
        pnlLabely.add(lbNacitani);
        pnlLabely.add(lbError);
        //Panel s tabulkou a popisky.
        JPanel pnlTabulka = new JPanel(new BorderLayout());
        pnlTabulka.add(new JScrollPane(tabMatice), BorderLayout.CENTER);
        pnlTabulka.add(pnlLabely, BorderLayout.NORTH);
        //Přidání panelů do okna.
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(pnlHorni, BorderLayout.NORTH);
        this.getContentPane().add(pnlTabulka, BorderLayout.CENTER);
        this.getContentPane().add(lbPodobnost, BorderLayout.SOUTH);
        // pack lays out the components, then setSize replaces the packed size with 800 x 600.
        this.pack();
        this.setSize(800, 600);
        // Applies the initial ZADNA state.
        update();
    }
    
    /**
     * Podobnost - výběr dokumentů.
     * @param sloupec - číslo vybraného sloupce (dokumentu).
     */
    private void podobnost(int sloupec) {
    	// vybranychDokumentu cycles through 0, 1 and 2. The first click stores the first document,
    	// and the second computes and shows the similarity. A third click resets the counter and
    	// starts a new pair with that document as the first. The same document may be picked
    	// twice.
    	switch (vybranychDokumentu) {
    	case 0:
    		prvniDokument = sloupec;
    		//Vypsání prvního vybraného dokumentu.
    		lbPodobnost.setText(PODOBNOST + obsluha.getSoubor().getNazvyDokumentu()[prvniDokument] + " a (klikněte)");
    		vybranychDokumentu++;
    		break;
    	case 1:
    		//Výpočet podobnosti obou dokumentů.
    		druhyDokument = sloupec;
    		double pod = 0;
    		switch (reprezentace) {
    			case VEKTOROVA_REPREZENTACE:
    				pod = obsluha.getPodobnostVek(prvniDokument, druhyDokument, zaokrouhli);
    				break;
    			case LSA:
    				pod = obsluha.getPodobnostLSA(prvniDokument, druhyDokument, zaokrouhli);
    				break;
    			case PLSA:
    				pod = obsluha.getPodobnostPLSA(prvniDokument, druhyDokument, zaokrouhli);
    				break;
    			case LDA: 
    				pod = obsluha.getPodobnostLDA(prvniDokument, druhyDokument, zaokrouhli);
    				break;
    			default:
    				// Outside the four representations the shown similarity stays 0.
    				break;
    		}
    		//Vypsání podobnosti a vybraných dokumentů.
    		lbPodobnost.setText(PODOBNOST + 
    				obsluha.getSoubor().getNazvyDokumentu()[prvniDokument] + " a " +
    				obsluha.getSoubor().getNazvyDokumentu()[druhyDokument] +
    				" je: " + pod + " (pro novou klikněte)");
    		vybranychDokumentu++;
    		break;
    	case 2:
    		vybranychDokumentu = 0;
    		podobnost(sloupec);
    		break;
		default:
			break;
    	}
    }
    
    /**
     * Přegeneruje GUI podle reprezentace.
     */
    private void update() {
    	//Generování modelu reprezentace.
    	obsluha.getTableModel().fireTableStructureChanged();
    	// The structure change makes the JTable rebuild its columns from the model, whose columns
    	// differ between representations. The data change then refreshes the rows.
    	obsluha.getTableModel().fireTableDataChanged();
    	// Each state sets the visibility of every control except VYPOCET. That state touches only
    	// the labels and the table, so the buttons keep their visibility from the previous state.
    	switch (reprezentace) {
    	case VEKTOROVA_REPREZENTACE:
    		//Zviditelnění potřebných komponent.
        	btTf.setVisible(true);
        	btIdf.setVisible(true);
        	btIdfJedna.setVisible(true);
        	// The vector representation has no topics, so the topic count panel is hidden.
        	pnlTemat.setVisible(false);
        	btVektRep.setVisible(true);
        	btPLSA.setVisible(true);
        	btSemSVD.setVisible(true);
    		lbNacitani.setVisible(false);
    		lbPodobnost.setVisible(true);
    		tabMatice.setVisible(true);
    		btLDA.setVisible(true);
    		lbError.setVisible(false);
    		break;
    	case PLSA:
    	case LSA:
    		//Zviditelnění potřebných komponent.
        	btTf.setVisible(true);
        	btIdf.setVisible(true);
        	btIdfJedna.setVisible(true);
        	pnlTemat.setVisible(true);
        	btVektRep.setVisible(true);
        	btPLSA.setVisible(true);
        	btSemSVD.setVisible(true);
        	lbNacitani.setVisible(false);
        	lbPodobnost.setVisible(true);
        	tabMatice.setVisible(true);
        	btLDA.setVisible(true);
        	lbError.setVisible(false);
    		break;
    	case LDA:
    		//Zviditelnění potřebných komponent.
        	btTf.setVisible(false);
        	btIdf.setVisible(false);
        	btIdfJedna.setVisible(false);
        	pnlTemat.setVisible(true);
        	btVektRep.setVisible(true);
        	btPLSA.setVisible(true);
        	btSemSVD.setVisible(true);
    		lbNacitani.setVisible(false);
    		lbPodobnost.setVisible(true);
    		tabMatice.setVisible(true);
    		btLDA.setVisible(true);
    		lbError.setVisible(false);
    		break;
    	case ZADNA:
    		//Zviditelnění potřebných komponent.
        	btTf.setVisible(false);
        	btIdf.setVisible(false);
        	btIdfJedna.setVisible(false);
        	pnlTemat.setVisible(false);
        	btVektRep.setVisible(false);
        	btPLSA.setVisible(false);
        	btSemSVD.setVisible(false);
        	btLDA.setVisible(false);
    		lbPodobnost.setVisible(false);
    		lbNacitani.setVisible(false);
    		// In ZADNA only loading and rounding stay available, and the table stays visible.
    		tabMatice.setVisible(true);
    		lbError.setVisible(false);
    		break;
    	case VYPOCET:
    		//Zviditelnění potřebných komponent.
    		lbNacitani.setVisible(true);
    		tabMatice.setVisible(false);
    		lbError.setVisible(false);
    		break;
    	case ERROR:
    		//Zviditelnění potřebných komponent.
        	btTf.setVisible(false);
        	btIdf.setVisible(false);
        	btIdfJedna.setVisible(false);
        	pnlTemat.setVisible(false);
        	btVektRep.setVisible(false);
        	btPLSA.setVisible(false);
        	btSemSVD.setVisible(false);
        	btLDA.setVisible(false);
    		lbPodobnost.setVisible(false);
    		lbNacitani.setVisible(false);
    		tabMatice.setVisible(false);
    		lbError.setVisible(true);
    		break;
		default:
			//Zviditelnění potřebných komponent.
        	btTf.setVisible(false);
        	btIdf.setVisible(false);
        	btIdfJedna.setVisible(false);
        	pnlTemat.setVisible(false);
        	btVektRep.setVisible(false);
        	btPLSA.setVisible(false);
        	btSemSVD.setVisible(false);
        	btLDA.setVisible(false);
    		lbPodobnost.setVisible(false);
    		lbNacitani.setVisible(false);
    		tabMatice.setVisible(true);
    		lbError.setVisible(false);
			break;
    	}
    }
}
