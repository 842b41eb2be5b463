/*
 * Converts a cycle question between its DTO and its persistent model in both directions, including
 * the question's choices and properties. dtoToModelImpl copies scalar fields onto the model's DAO.
 * It then rebuilds each child list through the shared MapperCycleQuestionChoice and
 * MapperCycleQuestionProperty mappers, reusing child models whose id matches. modelToDtoImpl walks
 * the same tree the other way into fresh lists. The public methods only delegate to the protected
 * Impl methods.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.CycleQuestion;
import dtv.xst.cleandto.loc.CycleQuestionChoice;
import dtv.xst.cleandto.loc.CycleQuestionProperty;
import dtv.xst.dao.loc.CycleQuestionChoiceId;
import dtv.xst.dao.loc.CycleQuestionId;
import dtv.xst.dao.loc.CycleQuestionPropertyId;
import dtv.xst.dao.loc.ICycleQuestion;
import dtv.xst.dao.loc.ICycleQuestionChoice;
import dtv.xst.dao.loc.ICycleQuestionProperty;
import dtv.xst.dao.loc.impl.CycleQuestionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCycleQuestion extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper, so getInstance can publish it without locking.
     */
    private static AtomicReference<MapperCycleQuestion> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Creates the mapper lazily. Racing threads may each build one, but compareAndSet stores only
     * the first; a losing thread discards its own object and returns the stored one, so all
     * callers share one instance.
     */
    public static MapperCycleQuestion getInstance() {
        MapperCycleQuestion mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperCycleQuestion();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Identity is organization id plus question id only; fields such as retail location id do not
     * affect which model is matched or procured.
     */
    public CycleQuestionId createModelId(CycleQuestion argDto) throws Exception {
        CycleQuestionId id = new CycleQuestionId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setQuestionId(argDto.getQuestionId());
        return id;
    }

    public ICycleQuestion dtoToModel(CycleQuestion argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICycleQuestion dtoToModel(CycleQuestion argDto, ICycleQuestion argModel, CycleQuestionId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO. A supplied id takes precedence over one built from the DTO, and
     * procureModel runs only when no model is passed. The key fields later written to the DAO come
     * from the DTO, not from argModelId.
     */
    protected ICycleQuestion dtoToModelImpl(CycleQuestion argDto, ICycleQuestion argModel, CycleQuestionId argModelId)
            throws Exception {
        if (argDto == null) {
            return null;
        }
        CycleQuestionId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICycleQuestion.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The casts require a model backed by a CycleQuestionDAO; any other model throws
        // ClassCastException here.
        CycleQuestionDAO theDao = (CycleQuestionDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setQuestionId(argDto.getQuestionId());
        theDao.setQuestionTextKey(argDto.getQuestionTextKey());
        theDao.setSortOrder(argDto.getSortOrder());
        theDao.setEffectiveDate(argDto.getEffectiveDate());
        theDao.setExpirationDate(argDto.getExpirationDate());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setCorporateMessage(argDto.getCorporateMessage());
        theDao.setQuestionTypeCode(argDto.getQuestionTypeCode());

        // Existing choices are indexed before the list is cleared so they can be updated rather
        // than replaced; Collectors.toMap throws IllegalStateException if two share an id.
        // Example: the model holds answers A and B and the DTO holds B and C; B is reused, C gets
        // a newly procured model, and A is dropped from the list.
        Map<CycleQuestionChoiceId, ICycleQuestionChoice> mapOfCycleQuestionChoiceModelsById =
                argModel.getQuestionChoices().stream().collect(Collectors.toMap(e -> (CycleQuestionChoiceId) e.getObjectId(), e -> e));
        argModel.getQuestionChoices().clear();
        for (CycleQuestionChoice dtoCycleQuestionChoice : argDto.getQuestionChoices()) {
            MapperCycleQuestionChoice mapperCycleQuestionChoice =
                    MapperCycleQuestionChoice.getInstance();
            // On a lookup miss the child mapper receives null and procures a new choice model
            // under this id.
            CycleQuestionChoiceId relModelId = mapperCycleQuestionChoice.createModelId(dtoCycleQuestionChoice);
            ICycleQuestionChoice modelCycleQuestionChoice =
                    mapperCycleQuestionChoice.dtoToModel(dtoCycleQuestionChoice, mapOfCycleQuestionChoiceModelsById.get(relModelId), relModelId);
            argModel.addCycleQuestionChoice(modelCycleQuestionChoice);
        }
        // Properties use the same index, clear and rebuild steps, so the list ends up holding only
        // the DTO's entries, in the DTO's order.
        Map<CycleQuestionPropertyId, ICycleQuestionProperty> mapOfCycleQuestionPropertyModelsById =
                argModel.getProperties().stream().collect(Collectors.toMap(e -> (CycleQuestionPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        for (CycleQuestionProperty dtoCycleQuestionProperty : argDto.getProperties()) {
            MapperCycleQuestionProperty mapperCycleQuestionProperty =
                    MapperCycleQuestionProperty.getInstance();
            CycleQuestionPropertyId relModelId = mapperCycleQuestionProperty.createModelId(dtoCycleQuestionProperty);
            ICycleQuestionProperty modelCycleQuestionProperty =
                    mapperCycleQuestionProperty.dtoToModel(dtoCycleQuestionProperty, mapOfCycleQuestionPropertyModelsById.get(relModelId), relModelId);
            argModel.addCycleQuestionProperty(modelCycleQuestionProperty);
        }
        return argModel;
    }

    public CycleQuestion modelToDto(ICycleQuestion argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model and creates a DTO when none is given. Child lists are always
     * new, so an empty model list yields an empty list rather than null, and the DTO's previous
     * lists are replaced.
     */
    protected CycleQuestion modelToDtoImpl(ICycleQuestion argModel, CycleQuestion argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CycleQuestion();
        }
        super.modelToDtoImpl(argModel, argDto);
        CycleQuestionDAO theDao = (CycleQuestionDAO) ((IDataModelImpl) argModel).getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setQuestionId(theDao.getQuestionId());
        argDto.setQuestionTextKey(theDao.getQuestionTextKey());
        argDto.setSortOrder(theDao.getSortOrder());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setExpirationDate(theDao.getExpirationDate());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setCorporateMessage(theDao.getCorporateMessage());
        argDto.setQuestionTypeCode(theDao.getQuestionTypeCode());
		List<CycleQuestionChoice> listCycleQuestionChoice = new ArrayList<>();
        for (ICycleQuestionChoice modelCycleQuestionChoice : argModel.getQuestionChoices()) {
        	listCycleQuestionChoice.add(MapperCycleQuestionChoice.getInstance().modelToDto(modelCycleQuestionChoice));
        }
        argDto.setQuestionChoices(listCycleQuestionChoice);
		List<CycleQuestionProperty> listCycleQuestionProperty = new ArrayList<>();
        for (ICycleQuestionProperty modelCycleQuestionProperty : argModel.getProperties()) {
        	listCycleQuestionProperty.add(MapperCycleQuestionProperty.getInstance().modelToDto(modelCycleQuestionProperty));
        }
        argDto.setProperties(listCycleQuestionProperty);
        return argDto;
    }
}
