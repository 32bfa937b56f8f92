package com.mobile.cbsr.cbsrmobile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an input stream line by line into comma-split arrays.
 */
public class JCRCSVReader {
    InputStream inputStream;

    public JCRCSVReader(InputStream is) {
        this.inputStream = is;
    }

    public List<String[]> read() {
        List<String[]> resultList = new ArrayList<String[]>();
        // Uses the platform default charset.
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        String csvLine;
        try {
            while ((csvLine = br.readLine()) != null) {
                // Splits on the commas outside double quotes, and the limit -1 keeps trailing
                // empty fields, e.g. "\"a,b\",,c," gives ["a,b", "", c, ""].
                String[] vectorOfCSV = csvLine.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", -1);
                for (int i = 0; i < vectorOfCSV.length; i++) {
                    // A quoted field loses its outer quotes, and a doubled quote in it stands for one.
                    vectorOfCSV[i] = vectorOfCSV[i].replaceAll("^\"(.*)\"$", "$1").replace("\"\"", "\"");
                }
                resultList.add(vectorOfCSV);
            }
        }
        catch (IOException ex) {
            throw new RuntimeException("Error in reading CSV file: "+ex);
        }
        finally {
            // The stream is always closed here, so each reader's read() works only once.
            try {
                inputStream.close();
            }
            catch (IOException e) {
                throw new RuntimeException("Error while closing input stream: "+e);

            }
        }
        return resultList;
    }
}
