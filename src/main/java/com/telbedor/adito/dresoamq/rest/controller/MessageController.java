/*
 * Exposes the broker over HTTP: POST /message forwards a Message to AMQSender, and GET /message
 * drains one import cache through AMQReceiver and returns its contents as text.
 */
package com.telbedor.adito.dresoamq.rest.controller;

import com.telbedor.adito.dresoamq.rest.model.Message;
import com.telbedor.adito.dresoamq.rest.service.AMQReceiver;
import com.telbedor.adito.dresoamq.rest.service.AMQSender;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MessageController {

    @Autowired
    private AMQSender sender;

    @Autowired
    private AMQReceiver receiver;

    @PostMapping(value = "/message")
    public void sendMessage(@RequestBody Message message) {
        // An unknown destination number makes send throw ResponseStatusException, which Spring
        // turns into a 404 for this request.
        sender.send(message);
    }

    @GetMapping(value = "/message")
    ResponseEntity<String> receiveMessage(@RequestParam int destination) {
        List<String> response = receiver.getMessages(destination);

        // Null means the number matched no import destination, including export numbers 6 to 10;
        // an empty cache gives an empty list instead, answered as [] with 200.
        if(null == response) {
            return new ResponseEntity<>(HttpStatus.NOT_FOUND);
        }

        String responseString = Arrays.toString(response.toArray());
        System.out.println("response: " + responseString);

        return new ResponseEntity<>(responseString, HttpStatus.OK);
    }
}
