package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api;

import java.io.IOException;

public interface GpsTrackerService {

    /** False when offline (nothing is sent) or refused. */
    boolean sendPosition(double latitude, double longitude) throws IOException;
}
