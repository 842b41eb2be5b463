/*
 * Converts a single cycle question answer property between its DTO and its persistent model in
 * both directions; it has no child collections. Other mappers, such as MapperCycleQuestionAnswer,
 * call dtoToModel with a model and id they have already matched.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.CycleQuestionAnswerProperty;
import dtv.xst.dao.loc.CycleQuestionAnswerPropertyId;
import dtv.xst.dao.loc.ICycleQuestionAnswerProperty;
import dtv.xst.dao.loc.impl.CycleQuestionAnswerPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCycleQuestionAnswerProperty extends AbstractCleanDTOMapper {
    private static AtomicReference<MapperCycleQuestionAnswerProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazily creates the shared mapper; compareAndSet guarantees that concurrent first calls all
     * end up with the same stored instance.
     */
    public static MapperCycleQuestionAnswerProperty getInstance() {
        MapperCycleQuestionAnswerProperty mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperCycleQuestionAnswerProperty();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Extends the answer key (organization, question, answer id, answer timestamp) with the
     * property code, so each code is a separate property of one answer.
     */
    public CycleQuestionAnswerPropertyId createModelId(CycleQuestionAnswerProperty argDto) throws Exception {
        CycleQuestionAnswerPropertyId id = new CycleQuestionAnswerPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setQuestionId(argDto.getQuestionId());
        id.setAnswerId(argDto.getAnswerId());
        id.setAnswerTimestamp(argDto.getAnswerTimestamp());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ICycleQuestionAnswerProperty dtoToModel(CycleQuestionAnswerProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICycleQuestionAnswerProperty dtoToModel(CycleQuestionAnswerProperty argDto, ICycleQuestionAnswerProperty argModel, CycleQuestionAnswerPropertyId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO returns null. The id comes from argModelId when present, else from createModelId,
     * and a model is procured only if none is passed. All four value fields (type, string, date,
     * decimal) are copied as given, whatever the type says.
     */
    protected ICycleQuestionAnswerProperty dtoToModelImpl(CycleQuestionAnswerProperty argDto, ICycleQuestionAnswerProperty argModel, CycleQuestionAnswerPropertyId argModelId)
            throws Exception {
        if (argDto == null) {
            return null;
        }
        CycleQuestionAnswerPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICycleQuestionAnswerProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Requires a model backed by a CycleQuestionAnswerPropertyDAO; anything else fails the
        // cast with ClassCastException.
        CycleQuestionAnswerPropertyDAO theDao = (CycleQuestionAnswerPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setQuestionId(argDto.getQuestionId());
        theDao.setAnswerId(argDto.getAnswerId());
        theDao.setAnswerTimestamp(argDto.getAnswerTimestamp());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public CycleQuestionAnswerProperty modelToDto(ICycleQuestionAnswerProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model; otherwise fills the given DTO, or a new one, with every DAO
     * field, including the value fields that do not match the type.
     */
    protected CycleQuestionAnswerProperty modelToDtoImpl(ICycleQuestionAnswerProperty argModel, CycleQuestionAnswerProperty argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CycleQuestionAnswerProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        CycleQuestionAnswerPropertyDAO theDao = (CycleQuestionAnswerPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setQuestionId(theDao.getQuestionId());
        argDto.setAnswerId(theDao.getAnswerId());
        argDto.setAnswerTimestamp(theDao.getAnswerTimestamp());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
