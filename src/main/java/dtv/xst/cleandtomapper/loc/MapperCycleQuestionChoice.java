/*
 * Converts a cycle question choice between its DTO and its persistent model, including the
 * choice's properties. dtoToModelImpl copies the key, text key and sort order onto the DAO, then
 * rebuilds the property list through MapperCycleQuestionChoiceProperty, reusing models with a
 * matching id. modelToDtoImpl maps fields back and converts each property into a new list.
 * MapperCycleQuestion calls this mapper once per choice.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.CycleQuestionChoice;
import dtv.xst.cleandto.loc.CycleQuestionChoiceProperty;
import dtv.xst.dao.loc.CycleQuestionChoiceId;
import dtv.xst.dao.loc.CycleQuestionChoicePropertyId;
import dtv.xst.dao.loc.ICycleQuestionChoice;
import dtv.xst.dao.loc.ICycleQuestionChoiceProperty;
import dtv.xst.dao.loc.impl.CycleQuestionChoiceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCycleQuestionChoice extends AbstractCleanDTOMapper {
    private static AtomicReference<MapperCycleQuestionChoice> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Stores at most one mapper; a thread whose compareAndSet fails returns the instance another
     * thread stored first.
     */
    public static MapperCycleQuestionChoice getInstance() {
        MapperCycleQuestionChoice mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperCycleQuestionChoice();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * A choice is keyed by organization, question and answer id, so each answer id under one
     * question is a separate choice model.
     */
    public CycleQuestionChoiceId createModelId(CycleQuestionChoice argDto) throws Exception {
        CycleQuestionChoiceId id = new CycleQuestionChoiceId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setQuestionId(argDto.getQuestionId());
        id.setAnswerId(argDto.getAnswerId());
        return id;
    }

    public ICycleQuestionChoice dtoToModel(CycleQuestionChoice argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICycleQuestionChoice dtoToModel(CycleQuestionChoice argDto, ICycleQuestionChoice argModel, CycleQuestionChoiceId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO yields null. argModelId overrides the id built from the DTO, and procureModel
     * runs only when argModel is null; the inherited step runs before the DAO fields below are
     * written.
     */
    protected ICycleQuestionChoice dtoToModelImpl(CycleQuestionChoice argDto, ICycleQuestionChoice argModel, CycleQuestionChoiceId argModelId)
            throws Exception {
        if (argDto == null) {
            return null;
        }
        CycleQuestionChoiceId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICycleQuestionChoice.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a CycleQuestionChoiceDAO, otherwise a
        // ClassCastException is thrown.
        CycleQuestionChoiceDAO theDao = (CycleQuestionChoiceDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setQuestionId(argDto.getQuestionId());
        theDao.setAnswerId(argDto.getAnswerId());
        theDao.setAnswerTextKey(argDto.getAnswerTextKey());
        theDao.setSortOrder(argDto.getSortOrder());

        // Indexing the current properties before clearing keeps them available for reuse, and a
        // duplicate id makes toMap throw IllegalStateException. Example: properties X and Y exist
        // and the DTO sends Y only; Y is updated in place and X is removed from the list.
        Map<CycleQuestionChoicePropertyId, ICycleQuestionChoiceProperty> mapOfCycleQuestionChoicePropertyModelsById =
                argModel.getProperties().stream().collect(Collectors.toMap(e -> (CycleQuestionChoicePropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        for (CycleQuestionChoiceProperty dtoCycleQuestionChoiceProperty : argDto.getProperties()) {
            MapperCycleQuestionChoiceProperty mapperCycleQuestionChoiceProperty =
                    MapperCycleQuestionChoiceProperty.getInstance();
            // This key is both the map lookup and the id for the child mapper, so an unmatched DTO
            // property gets a newly procured model.
            CycleQuestionChoicePropertyId relModelId = mapperCycleQuestionChoiceProperty.createModelId(dtoCycleQuestionChoiceProperty);
            ICycleQuestionChoiceProperty modelCycleQuestionChoiceProperty =
                    mapperCycleQuestionChoiceProperty.dtoToModel(dtoCycleQuestionChoiceProperty, mapOfCycleQuestionChoicePropertyModelsById.get(relModelId), relModelId);
            argModel.addCycleQuestionChoiceProperty(modelCycleQuestionChoiceProperty);
        }
        return argModel;
    }

    public CycleQuestionChoice modelToDto(ICycleQuestionChoice argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model and creates a DTO when none is given. The property list is
     * rebuilt as a new list, empty when the model has none, replacing what the DTO held.
     */
    protected CycleQuestionChoice modelToDtoImpl(ICycleQuestionChoice argModel, CycleQuestionChoice argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CycleQuestionChoice();
        }
        super.modelToDtoImpl(argModel, argDto);
        CycleQuestionChoiceDAO theDao = (CycleQuestionChoiceDAO) ((IDataModelImpl) argModel).getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setQuestionId(theDao.getQuestionId());
        argDto.setAnswerId(theDao.getAnswerId());
        argDto.setAnswerTextKey(theDao.getAnswerTextKey());
        argDto.setSortOrder(theDao.getSortOrder());
		List<CycleQuestionChoiceProperty> listCycleQuestionChoiceProperty = new ArrayList<>();
        for (ICycleQuestionChoiceProperty modelCycleQuestionChoiceProperty : argModel.getProperties()) {
        	listCycleQuestionChoiceProperty.add(MapperCycleQuestionChoiceProperty.getInstance().modelToDto(modelCycleQuestionChoiceProperty));
        }
        argDto.setProperties(listCycleQuestionChoiceProperty);
        return argDto;
    }
}
