// Stand-in for the host's clean DTO SequencePart.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SequencePart extends AbstractCleanDTO {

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
    private List<SequencePartProperty> properties = new ArrayList<>();
}
