/*
 * Starts the application on a random port with an in-memory, non-persistent broker, then drives it
 * over HTTP and checks the results on the queues and in the cache service. The post helper sends a
 * content-and-destination body and asserts the status; reads come back from GET /message as text.
 * The 5s receive timeout makes direct queue reads wait for a message.
 */
package com.telbedor.adito.dresoamq;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telbedor.adito.dresoamq.rest.model.CacheType;
import com.telbedor.adito.dresoamq.rest.service.CacheService;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jms.core.JmsTemplate;

/**
 * The jobs through the whole program: HTTP, the JMS listeners and a real ActiveMQ broker embedded over vm://.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"spring.activemq.broker-url=vm://localhost?broker.persistent=false",
                "spring.jms.template.receive-timeout=5s"})
class DresoAmqApplicationTests {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JmsTemplate jmsTemplate;

    @Autowired
    private CacheService cacheService;

    @Value("${spring.activemq.export.contactdestination}")
    private String contactDestination;

    @Value("${spring.activemq.import.companydestination}")
    private String companyDestination;

    @Test
    void sendPutsContentOnTheExportQueue() {
        post("contact 1", 6, HttpStatus.OK);

        // Waits up to the 5s timeout; destination 6 must land on the contact export queue.
        assertEquals("contact 1", jmsTemplate.receiveAndConvert(contactDestination));
    }

    @Test
    void sendToUnknownDestinationAnswersNotFound() {
        post("nowhere", 42, HttpStatus.NOT_FOUND);
    }

    @Test
    void receivedMessagesAreFetchedInOrderAndCleared() throws InterruptedException {
        post("first", 4, HttpStatus.OK);
        // Sent straight to the import queue, so it reaches the cache through the listener rather
        // than HTTP.
        jmsTemplate.convertAndSend(companyDestination, "second");

        // Polls at most 100 times, 50 ms apart (about 5 s), for the listener to fill company cache
        // entry 1, and goes on even if it stays empty.
        for (int i = 0; i < 100 && cacheService.pullFromCache(1L, CacheType.COMPANY) == null; i++) {
            Thread.sleep(50);
        }

        // Both messages share one list in arrival order; the second read returns an empty list
        // because fetching clears it.
        assertEquals("[first, second]", rest.getForObject("/message?destination=4", String.class));
        assertEquals("[]", rest.getForObject("/message?destination=4", String.class));
    }

    @Test
    void fetchWithoutCacheAnswersNotFound() {
        assertEquals(HttpStatus.NOT_FOUND, rest.getForEntity("/message?destination=7", String.class).getStatusCode());
        assertEquals(HttpStatus.NOT_FOUND, rest.getForEntity("/message?destination=42", String.class).getStatusCode());
    }

    private void post(String content, int destination, HttpStatus expected) {
        ResponseEntity<Void> response = rest.postForEntity("/message",
                Map.of("content", content, "destination", destination), Void.class);
        assertEquals(expected, response.getStatusCode());
    }
}
