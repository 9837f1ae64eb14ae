/*
 * Loads broker connection settings and destination names from application.properties into fields
 * and hands them out through getters. AMQSender reads the destination getters to turn a numeric
 * Destination into a queue or topic name, while AMQReceiver's listeners resolve the same import
 * keys directly from placeholders, so both sides follow one set of names. No @Value placeholder
 * has a default, so a missing key stops the context from starting.
 */
package com.telbedor.adito.dresoamq.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

@Component
@PropertySource("classpath:application.properties")
public class ApplicationProperties {

    //Global
    @Value("${spring.activemq.broker-url}")
    private String springActivemqBrokerUrl;

    @Value("${spring.activemq.user}")
    private String springActivemqUser;

    @Value("${spring.activemq.password}")
    private String springActivemqPassword;

    //Imports
    @Value("${spring.activemq.import.projectdestination}")
    private String springActivemqImportProjectdestination;

    @Value("${spring.activemq.import.subprojectdestination}")
    private String springActivemqImportSubprojectdestination;

    @Value("${spring.activemq.import.projectorderdestination}")
    private String springActivemqImportProjectorderdestination;

    @Value("${spring.activemq.import.acquisitionprojectdestination}")
    private String springActivemqImportAcquisitionprojectdestination;

    @Value("${spring.activemq.import.companydestination}")
    private String springActivemqImportCompanydestination;

    @Value("${spring.activemq.import.persondestination}")
    private String springActivemqImportPersondestination;

    //Exports
    @Value("${spring.activemq.export.contactdestination}")
    private String springActivemqExportContactdestination;

    @Value("${spring.activemq.export.organisationgroupdestination}")
    private String springActivemqExportOrganisationgroupdestination;

    @Value("${spring.activemq.export.mergecompanydestination}")
    private String springActivemqExportMergeCompanydestination;

    @Value("${spring.activemq.export.mergecontactdestination}")
    private String springActivemqExportMergeContactdestination;

    @Value("${spring.activemq.export.industrydestination}")
    private String springActivemqExportIndustrydestination;

    /**
     * Getters return the strings injected at startup; nothing reassigns the fields afterwards.
     */
    public String getSpringActivemqBrokerUrl() {
        return springActivemqBrokerUrl;
    }

    public String getSpringActivemqUser() {
        return springActivemqUser;
    }

    public String getSpringActivemqPassword() {
        return springActivemqPassword;
    }

    /**
     * The import getters leave Import out of their names but return the import destinations, the
     * ones AMQReceiver also listens on, so a message sent to one of them comes back into this
     * application's caches when both use the same broker.
     */
    public String getSpringActivemqProjectDestination() {
        return springActivemqImportProjectdestination;
    }

    public String getSpringActivemqSubProjectDestination() {
        return springActivemqImportSubprojectdestination;
    }

    public String getSpringActivemqProjectorderDestination() {
        return springActivemqImportProjectorderdestination;
    }

    public String getSpringActivemqAcquisitionprojectDestination() {
        return springActivemqImportAcquisitionprojectdestination;
    }

    public String getSpringActivemqCompanyDestination() {
        return springActivemqImportCompanydestination;
    }

    public String getSpringActivemqPersonDestination() {
        return springActivemqImportPersondestination;
    }

    /**
     * Export destinations are only written to by AMQSender; no listener in AMQReceiver consumes
     * them.
     */
    public String getSpringActivemqExportContactDestination() {
        return springActivemqExportContactdestination;
    }

    public String getSpringActivemqExportOrganisationgroupDestination() {
        return springActivemqExportOrganisationgroupdestination;
    }

    public String getSpringActivemqExportMergeCompanyDestination() {
        return springActivemqExportMergeCompanydestination;
    }

    public String getSpringActivemqExportMergeContactDestination() {
        return springActivemqExportMergeContactdestination;
    }

    public String getSpringActivemqExportIndustryDestination() {
        return springActivemqExportIndustrydestination;
    }
}
