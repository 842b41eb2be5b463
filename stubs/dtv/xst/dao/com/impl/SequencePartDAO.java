// Stand-in for the host's DAO behind SequencePart models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SequencePartDAO {

    private Long organizationId;
    private String sequenceId;
    private String prefix;
    private String suffix;
    private String encode;
    private String checkDigitAlgorithm;
    private String numeric;
    private String padLength;
    private String padCharacter;
    private String initialValue;
    private String maxValue;
    private String valueIncrement;
    private String includeStoreId;
    private String storePadLength;
    private String includeWorkstationId;
    private String workstationPadLength;
}
