/*
 * Consumes the six import destinations and parks each incoming text in the matching CacheService
 * cache, then hands a cache's whole contents back on request. Listener threads fill the caches
 * asynchronously while getMessages, called from the HTTP controller, empties one of them, so each
 * message is returned by at most one GET.
 */
package com.telbedor.adito.dresoamq.rest.service;

import com.telbedor.adito.dresoamq.rest.model.CacheType;
import com.telbedor.adito.dresoamq.rest.model.Destination;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jms.annotation.JmsListener;
import org.springframework.stereotype.Service;

@Service
public class AMQReceiver {

    @Autowired
    private CacheService cacheService;

    /**
     * The placeholder resolves from the same property key that ApplicationProperties exposes for
     * sending, and the payload arrives already converted to a String.
     */
    @JmsListener(destination = "${spring.activemq.import.projectdestination}")
    public void receiveProjects(final String message) {
        // Each message takes its own cache slot, so messages come back in arrival order.
        cacheService.putToCache(message, CacheType.PROJECT);

        System.out.println("Project: " + message);
    }

    @JmsListener(destination = "${spring.activemq.import.subprojectdestination}")
    public void receiveSubprojects(final String message) {
        cacheService.putToCache(message, CacheType.SUB_PROJECT);
    }

    @JmsListener(destination = "${spring.activemq.import.projectorderdestination}")
    public void receiveProjectorders(final String message) {
        cacheService.putToCache(message, CacheType.PROJECT_ORDER);
    }

    @JmsListener(destination = "${spring.activemq.import.acquisitionprojectdestination}")
    public void receiveAcquisitionproject(final String message) {
        cacheService.putToCache(message, CacheType.ACQUISITION_PROJECT);
    }

    @JmsListener(destination = "${spring.activemq.import.companydestination}")
    public void receiveCompany(final String message) {
        cacheService.putToCache(message, CacheType.COMPANY);
    }

    @JmsListener(destination = "${spring.activemq.import.persondestination}")
    public void receivePerson(final String message) {
        cacheService.putToCache(message, CacheType.PERSON);
    }

    /**
     * Maps the HTTP destination number to a cache and drains it; for example 4 is IMPORT_COMPANY
     * and returns and clears the COMPANY cache, so an immediate second call gives an empty list.
     */
    public List<String> getMessages(int destination) {
        Destination destinationEnum = Destination.findDestinationByValue(destination);
        List<String> response = null;

        if(null != destinationEnum) {
            switch (destinationEnum) {
                case IMPORT_PROJECT:
                    response = cacheService.pullAllAndClearCache(CacheType.PROJECT);
                    break;
                case IMPORT_SUB_PROJECT:
                    response = cacheService.pullAllAndClearCache(CacheType.SUB_PROJECT);
                    break;
                case IMPORT_PROJECT_ORDER:
                    response = cacheService.pullAllAndClearCache(CacheType.PROJECT_ORDER);
                    break;
                case IMPORT_ACQUISITION_PROJECT:
                    response = cacheService.pullAllAndClearCache(CacheType.ACQUISITION_PROJECT);
                    break;
                case IMPORT_COMPANY:
                    response = cacheService.pullAllAndClearCache(CacheType.COMPANY);
                    break;
                case IMPORT_PERSON:
                    response = cacheService.pullAllAndClearCache(CacheType.PERSON);
                    break;
                // Export destinations 6 to 10 have no cache and fall through here, leaving null,
                // as does any number Destination does not know.
                default:
                    break;
            }
        }

        return response;
    }
}
