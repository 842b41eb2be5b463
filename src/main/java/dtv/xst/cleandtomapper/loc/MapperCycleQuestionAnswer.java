/*
 * Converts a cycle question answer between its DTO and its persistent model, carrying along the
 * answer's properties. dtoToModelImpl writes scalar fields to the model's DAO, then rebuilds the
 * property list through MapperCycleQuestionAnswerProperty, reusing property models whose id
 * matches. modelToDtoImpl copies the DAO fields back and converts each property model into a new
 * DTO list.
 */
package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.CycleQuestionAnswer;
import dtv.xst.cleandto.loc.CycleQuestionAnswerProperty;
import dtv.xst.dao.loc.CycleQuestionAnswerId;
import dtv.xst.dao.loc.CycleQuestionAnswerPropertyId;
import dtv.xst.dao.loc.ICycleQuestionAnswer;
import dtv.xst.dao.loc.ICycleQuestionAnswerProperty;
import dtv.xst.dao.loc.impl.CycleQuestionAnswerDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCycleQuestionAnswer extends AbstractCleanDTOMapper {
    private static AtomicReference<MapperCycleQuestionAnswer> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Returns the one stored mapper; if a concurrent caller stores first, the compareAndSet fails
     * and that stored instance is returned instead.
     */
    public static MapperCycleQuestionAnswer getInstance() {
        MapperCycleQuestionAnswer mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperCycleQuestionAnswer();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * The key has four parts: organization, question, answer id and answer timestamp. Two answers
     * differing only by timestamp are therefore different models, while retail location id is left
     * out.
     */
    public CycleQuestionAnswerId createModelId(CycleQuestionAnswer argDto) throws Exception {
        CycleQuestionAnswerId id = new CycleQuestionAnswerId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setQuestionId(argDto.getQuestionId());
        id.setAnswerId(argDto.getAnswerId());
        id.setAnswerTimestamp(argDto.getAnswerTimestamp());
        return id;
    }

    public ICycleQuestionAnswer dtoToModel(CycleQuestionAnswer argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICycleQuestionAnswer dtoToModel(CycleQuestionAnswer argDto, ICycleQuestionAnswer argModel, CycleQuestionAnswerId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO yields null. The id argument, when given, is used instead of createModelId, and
     * procureModel is called only for a missing model; the inherited mapping step runs before the
     * DAO fields are set.
     */
    protected ICycleQuestionAnswer dtoToModelImpl(CycleQuestionAnswer argDto, ICycleQuestionAnswer argModel, CycleQuestionAnswerId argModelId)
            throws Exception {
        if (argDto == null) {
            return null;
        }
        CycleQuestionAnswerId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICycleQuestionAnswer.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Fails with ClassCastException unless the model is an IDataModelImpl backed by a
        // CycleQuestionAnswerDAO.
        CycleQuestionAnswerDAO theDao = (CycleQuestionAnswerDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setQuestionId(argDto.getQuestionId());
        theDao.setAnswerId(argDto.getAnswerId());
        theDao.setAnswerTimestamp(argDto.getAnswerTimestamp());
        theDao.setRetailLocationId(argDto.getRetailLocationId());

        // Existing properties are collected by id before clearing, since clearing first would
        // leave nothing to reuse; a duplicate id makes toMap throw IllegalStateException. A
        // property whose id is absent from the DTO is dropped from the list.
        Map<CycleQuestionAnswerPropertyId, ICycleQuestionAnswerProperty> mapOfCycleQuestionAnswerPropertyModelsById =
                argModel.getProperties().stream().collect(Collectors.toMap(e -> (CycleQuestionAnswerPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        for (CycleQuestionAnswerProperty dtoCycleQuestionAnswerProperty : argDto.getProperties()) {
            MapperCycleQuestionAnswerProperty mapperCycleQuestionAnswerProperty =
                    MapperCycleQuestionAnswerProperty.getInstance();
            // The same key serves as the map lookup and as the id passed down, so a miss produces
            // a newly procured property model.
            CycleQuestionAnswerPropertyId relModelId = mapperCycleQuestionAnswerProperty.createModelId(dtoCycleQuestionAnswerProperty);
            ICycleQuestionAnswerProperty modelCycleQuestionAnswerProperty =
                    mapperCycleQuestionAnswerProperty.dtoToModel(dtoCycleQuestionAnswerProperty, mapOfCycleQuestionAnswerPropertyModelsById.get(relModelId), relModelId);
            argModel.addCycleQuestionAnswerProperty(modelCycleQuestionAnswerProperty);
        }
        return argModel;
    }

    public CycleQuestionAnswer modelToDto(ICycleQuestionAnswer argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model and builds a new DTO when none is passed. The property list is
     * always a new list and replaces the DTO's existing one, empty when the model has no
     * properties.
     */
    protected CycleQuestionAnswer modelToDtoImpl(ICycleQuestionAnswer argModel, CycleQuestionAnswer argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CycleQuestionAnswer();
        }
        super.modelToDtoImpl(argModel, argDto);
        CycleQuestionAnswerDAO theDao = (CycleQuestionAnswerDAO) ((IDataModelImpl) argModel).getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setQuestionId(theDao.getQuestionId());
        argDto.setAnswerId(theDao.getAnswerId());
        argDto.setAnswerTimestamp(theDao.getAnswerTimestamp());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
		List<CycleQuestionAnswerProperty> listCycleQuestionAnswerProperty = new ArrayList<>();
        for (ICycleQuestionAnswerProperty modelCycleQuestionAnswerProperty : argModel.getProperties()) {
        	listCycleQuestionAnswerProperty.add(MapperCycleQuestionAnswerProperty.getInstance().modelToDto(modelCycleQuestionAnswerProperty));
        }
        argDto.setProperties(listCycleQuestionAnswerProperty);
        return argDto;
    }
}
