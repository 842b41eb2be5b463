// Stand-in for the host's key of ReceiptTextProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ReceiptTextPropertyId implements IObjectId {

    private Long organizationId;
    private String textCode;
    private String textSubcode;
    private Long textSequence;
    private String configElement;
    private String propertyCode;
}
