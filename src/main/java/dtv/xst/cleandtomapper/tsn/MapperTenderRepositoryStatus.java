/*
 * Converts a tender repository status between its DTO and its persistence model, including the
 * status's nested list of properties. dtoToModel keys the model by organization, retail location
 * and tender repository, and copies the issued flag and active session id onto the DAO. It then
 * rebuilds the property list through the status property mapper, reusing existing property models
 * whose ids match. modelToDto reads the same fields back and converts each property model into a
 * fresh list.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TenderRepositoryStatus;
import dtv.xst.cleandto.tsn.TenderRepositoryStatusProperty;
import dtv.xst.dao.tsn.ITenderRepositoryStatus;
import dtv.xst.dao.tsn.ITenderRepositoryStatusProperty;
import dtv.xst.dao.tsn.TenderRepositoryStatusId;
import dtv.xst.dao.tsn.TenderRepositoryStatusPropertyId;
import dtv.xst.dao.tsn.impl.TenderRepositoryStatusDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTenderRepositoryStatus extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; it stays empty until the first getInstance call fills it.
     */
    private static AtomicReference<MapperTenderRepositoryStatus> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazy creation without locking: if two threads race, only the instance that wins
     * compareAndSet is kept, and the other thread returns it.
     */
    public static MapperTenderRepositoryStatus getInstance() {
        MapperTenderRepositoryStatus mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderRepositoryStatus();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Three keys identify a status; the property mapper's createModelId builds the ids used to
     * match nested properties.
     */
    public TenderRepositoryStatusId createModelId(TenderRepositoryStatus argDto) throws Exception {
        TenderRepositoryStatusId id = new TenderRepositoryStatusId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setTenderRepositoryId(argDto.getTenderRepositoryId());
        return id;
    }

    public ITenderRepositoryStatus dtoToModel(TenderRepositoryStatus argDto) throws Exception{
        return dtoToModel(argDto, null, null);
    }
    public ITenderRepositoryStatus dtoToModel(TenderRepositoryStatus argDto, ITenderRepositoryStatus argModel, TenderRepositoryStatusId argModelId) throws Exception{
        return (ITenderRepositoryStatus)dtoToModelImpl(argDto, argModel, argModelId);
    }
    protected ITenderRepositoryStatus dtoToModelImpl(TenderRepositoryStatus argDto, ITenderRepositoryStatus argModel, TenderRepositoryStatusId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // A caller-supplied id wins even when it differs from the DTO's keys, but the DAO key
        // fields below are still taken from the DTO.
        TenderRepositoryStatusId modelId = argModelId != null ? argModelId : this.createModelId(argDto);
        if (argModel == null){
            argModel = this.procureModel(modelId, ITenderRepositoryStatus.class);        
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by a TenderRepositoryStatusDAO, otherwise
        // this cast throws ClassCastException.
        TenderRepositoryStatusDAO theDao = (TenderRepositoryStatusDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setRetailLocationId(argDto.getRetailLocationId());

        theDao.setTenderRepositoryId(argDto.getTenderRepositoryId());

        theDao.setIssued(argDto.getIssued());

        theDao.setActiveSessionId(argDto.getActiveSessionId());

        // Existing property models are indexed by object id before the list is cleared, since
        // clearing first would leave nothing to reuse; Collectors.toMap throws
        // IllegalStateException on a duplicate id.
        Map<TenderRepositoryStatusPropertyId, ITenderRepositoryStatusProperty> mapOfTenderRepositoryStatusPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (TenderRepositoryStatusPropertyId)e.getObjectId(), e -> e));

        // Only properties listed in the DTO come back: with model properties A and B and DTO
        // properties B and C, B is updated in place, C is procured new, and A is dropped.
        argModel.getProperties().clear();

        Iterator<TenderRepositoryStatusProperty> iterTenderRepositoryStatusPropertyDto = argDto.getProperties().iterator();
        while (iterTenderRepositoryStatusPropertyDto.hasNext()) {
            TenderRepositoryStatusProperty dtoTenderRepositoryStatusProperty = iterTenderRepositoryStatusPropertyDto.next();
            MapperTenderRepositoryStatusProperty mapperTenderRepositoryStatusProperty = MapperTenderRepositoryStatusProperty.getInstance();
            TenderRepositoryStatusPropertyId relModelId = mapperTenderRepositoryStatusProperty.createModelId(dtoTenderRepositoryStatusProperty);
            // A lookup miss passes null, so the property mapper procures a model for relModelId.
            ITenderRepositoryStatusProperty modelTenderRepositoryStatusProperty = mapperTenderRepositoryStatusProperty.dtoToModel(dtoTenderRepositoryStatusProperty, mapOfTenderRepositoryStatusPropertyModelsById.get(relModelId), relModelId);
            argModel.addTenderRepositoryStatusProperty(modelTenderRepositoryStatusProperty);
        }



        return argModel;
    }

    public TenderRepositoryStatus modelToDto(ITenderRepositoryStatus argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model yields null; otherwise a new DTO is built when none is passed, and each mapped
     * field is overwritten from the DAO.
     */
    protected TenderRepositoryStatus modelToDtoImpl(ITenderRepositoryStatus argModel, TenderRepositoryStatus argDto) throws Exception {
		
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new TenderRepositoryStatus();
        }
        super.modelToDtoImpl(argModel, argDto);

        TenderRepositoryStatusDAO theDao = (TenderRepositoryStatusDAO)((IDataModelImpl)argModel).getDAO();


        argDto.setOrganizationId(theDao.getOrganizationId());


        argDto.setRetailLocationId(theDao.getRetailLocationId());


        argDto.setTenderRepositoryId(theDao.getTenderRepositoryId());


        argDto.setIssued(theDao.getIssued());


        argDto.setActiveSessionId(theDao.getActiveSessionId());


        // The list is rebuilt on every call, in the model's iteration order, so the DTO's
        // properties are replaced rather than merged; no properties gives an empty list, not null.
        List<TenderRepositoryStatusProperty> listTenderRepositoryStatusProperty = new ArrayList<TenderRepositoryStatusProperty>();
        Iterator<ITenderRepositoryStatusProperty> iterTenderRepositoryStatusPropertyModel = argModel.getProperties().iterator();
        while (iterTenderRepositoryStatusPropertyModel.hasNext()) {
            ITenderRepositoryStatusProperty modelTenderRepositoryStatusProperty = iterTenderRepositoryStatusPropertyModel.next();
            listTenderRepositoryStatusProperty.add(MapperTenderRepositoryStatusProperty.getInstance().modelToDto(modelTenderRepositoryStatusProperty));
        }
        argDto.setProperties(listTenderRepositoryStatusProperty);

		
        return argDto;
    }
}
