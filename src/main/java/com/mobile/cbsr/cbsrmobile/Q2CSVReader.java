/*
 * Turns a CSV stream into a raw list of String arrays, one array per line, with each comma
 * starting a new field. The finally block closes the stream whether reading succeeds or fails, so
 * a second call to read finds it closed.
 */
package com.mobile.cbsr.cbsrmobile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Q2CSVReader {
    InputStream inputStream;

    public Q2CSVReader(InputStream inputStream)
    {
        this.inputStream = inputStream;
    }

    public List read() {
        List result = new ArrayList();
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        String csvLine;
        try {
            while ((csvLine = br.readLine()) != null) {
                // Trailing empty fields are dropped by split, so "x,y,," yields two entries, and
                // an empty line yields one empty string.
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
                throw new RuntimeException("Error while closing input stream: "+ex);
            }
        }
        return result;
    }
}
