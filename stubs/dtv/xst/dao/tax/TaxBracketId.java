// Stand-in for the host's key of TaxBracket models.
package dtv.xst.dao.tax;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TaxBracketId implements IObjectId {

    private Long organizationId;
    private String taxBracketId;
    private Long taxBracketSequence;
}
