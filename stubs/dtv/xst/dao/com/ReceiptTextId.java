// Stand-in for the host's key of ReceiptText models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ReceiptTextId implements IObjectId {

    private Long organizationId;
    private String textCode;
    private String textSubcode;
    private Long textSequence;
    private String configElement;
}
