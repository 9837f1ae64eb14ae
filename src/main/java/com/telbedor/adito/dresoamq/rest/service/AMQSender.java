/*
 * Publishes the text of an HTTP-submitted Message to a broker destination chosen by its number.
 * The number is resolved to a Destination constant, each constant is mapped to a configured name
 * from ApplicationProperties, and JmsTemplate sends the content there; numbers with no name end in
 * a 404.
 */
package com.telbedor.adito.dresoamq.rest.service;

import com.telbedor.adito.dresoamq.config.ApplicationProperties;
import com.telbedor.adito.dresoamq.rest.model.Destination;
import com.telbedor.adito.dresoamq.rest.model.Message;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.stereotype.Service;
import org.springframework.web.server.ResponseStatusException;

@Service
public class AMQSender {

    @Autowired
    private ApplicationProperties applicationProperties;

    @Autowired
    private JmsTemplate jmsTemplate;


    /**
     * Sending to an import destination, 0 to 5, targets a name AMQReceiver listens on, so the text
     * reaches its caches when both use the same broker.
     */
    public void send(Message message) {
        System.out.println("Sending message: " + message.getContent());
        String content = message.getContent();
        // For example destination 7 resolves to EXPORT_ORGANISATION_GROUP and then to the
        // spring.activemq.export.organisationgroupdestination value.
        Destination destinationEnum = Destination.findDestinationByValue(message.getDestination());

        String destination = null;

        if(null != destinationEnum) {
            switch (destinationEnum) {
                case IMPORT_PROJECT:
                    destination = applicationProperties.getSpringActivemqProjectDestination();
                    break;
                case IMPORT_SUB_PROJECT:
                    destination = applicationProperties.getSpringActivemqSubProjectDestination();
                    break;
                case IMPORT_PROJECT_ORDER:
                    destination = applicationProperties.getSpringActivemqProjectorderDestination();
                    break;
                case IMPORT_ACQUISITION_PROJECT:
                    destination = applicationProperties.getSpringActivemqAcquisitionprojectDestination();
                    break;
                case IMPORT_COMPANY:
                    destination = applicationProperties.getSpringActivemqCompanyDestination();
                    break;
                case IMPORT_PERSON:
                    destination = applicationProperties.getSpringActivemqPersonDestination();
                    break;
                case EXPORT_CONTACT:
                    destination = applicationProperties.getSpringActivemqExportContactDestination();
                    break;
                case EXPORT_ORGANISATION_GROUP:
                    destination = applicationProperties.getSpringActivemqExportOrganisationgroupDestination();
                    break;
                case EXPORT_MERGE_COMPANY:
                    destination = applicationProperties.getSpringActivemqExportMergeCompanyDestination();
                    break;
                case EXPORT_MERGE_CONTACT:
                    destination = applicationProperties.getSpringActivemqExportMergeContactDestination();
                    break;
                case EXPORT_INDUSTRY:
                    destination = applicationProperties.getSpringActivemqExportIndustryDestination();
                    break;
                default:
                    break;
            }

        }

        // Null arises only when the number is outside 0 to 10, since every Destination constant
        // has a case above; nothing is sent then.
        if(null != destination) {
            // With a String payload, JmsTemplate's default message converter sends a TextMessage,
            // which the String listener parameters in AMQReceiver accept.
            jmsTemplate.convertAndSend(destination, content);
        } else {
            // Thrown from a service called by the controller, ResponseStatusException still makes
            // Spring answer the POST with 404 and this reason.
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Unknown destination: " + message.getDestination());
        }
    }
}
