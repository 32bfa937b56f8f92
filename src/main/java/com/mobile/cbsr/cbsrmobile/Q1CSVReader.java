/*
 * Reads a CSV stream line by line into a raw list holding one String array per line, splitting on
 * every comma with no handling of quotes. The stream is closed when read returns or throws, so
 * each instance can be read only once.
 */
package com.mobile.cbsr.cbsrmobile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Q1CSVReader {
    InputStream inputStream;

    public Q1CSVReader(InputStream inputStream)
    {
        this.inputStream = inputStream;
    }

    public List read() {
        // Read the file and store it in a List
        List result = new ArrayList();
        // Buffer the input stream
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        String csvLine;
        try {
            while ((csvLine = br.readLine()) != null) {
                // String.split drops trailing empty fields, so "a,b," gives two entries, while an
                // empty line still gives one empty string.
                String[] row = csvLine.split(",");
                result.add(row);
            }
        }
        catch (IOException ex) {
            throw new RuntimeException("Error in reading CSV file: "+ex);
        }
        finally {
            try {
                inputStream.close();
            }
            catch (IOException ex){
                // If both reading and closing fail, this exception replaces the read error because
                // it is thrown from finally.
                throw new RuntimeException("Error while closing input stream: "+ex);
            }
        }
        return result;
    }
}
