/*
 * Parses credit history transactions from JSON, either singly with fromJson or from a keyed JSON
 * object with toList. A transaction must carry a transaction id, and every field is kept as the
 * string received.
 */
package com.telvovel.opcart.commons.legacy.mapper.account;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.exception.api.OpJsonFormatException;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.credithistory.CreditTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class CreditTransactionJsonMapper extends OpJsonMapper<CreditTransaction> {

    @Inject
    public CreditTransactionJsonMapper() {
    }

    @Override
    public CreditTransaction fromJson(JsonElement json) {
        // Null input, non-object input, or an object whose transaction_id reads as null is
        // rejected with OpJsonFormatException. The other fields may still come back null.
        if( json == null || !json.isJsonObject()
                || getString(json,"transaction_id") == null ){
            throw new OpJsonFormatException();
        }
        CreditTransaction transaction = new CreditTransaction();

        transaction.setTransactionId( getString(json,"transaction_id") );
        transaction.setCreatedAt( getString(json,"created_at") );
        transaction.setAmount( getString(json,"amount") );
        transaction.setDescription( getString(json,"description") );
        transaction.setStatusText( getString(json,"status_text") );
        transaction.setType( getString(json,"type") );
        transaction.setOriginId( getString(json,"origin_id") );

        return transaction;
    }

    /**
     * Expects an object whose values are transactions, such as {"a":{...},"b":{...}}, rather than
     * an array. The keys themselves are discarded.
     */
    public List<CreditTransaction> toList(JsonElement json) {
        List<CreditTransaction> transactions = new ArrayList<>();

        if(json != null && json.isJsonObject()){
            Set<Map.Entry<String, JsonElement>> elements
                                                = getAsJsonObject(json).entrySet();
            for(Map.Entry<String, JsonElement> element : elements){
                // Values that are not objects are skipped silently. An object lacking
                // transaction_id makes fromJson throw, which aborts the whole list.
                if(element.getValue() != null && element.getValue().isJsonObject()){
                    transactions.add(fromJson(element.getValue()));
                }
            }
        }
        // Null or non-object input gives an empty, mutable list.
        return transactions;
    }

    @Override
    public JsonElement toJson(CreditTransaction data) {
        throw new UnsupportedOperationException();
    }

}
