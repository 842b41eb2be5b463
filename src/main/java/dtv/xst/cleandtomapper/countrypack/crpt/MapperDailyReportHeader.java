/*
 * Converts a daily report header between its DTO and its data model, in both directions, together
 * with its list of child properties. dtoToModelImpl takes or builds a key, gets a model, copies
 * the header fields into the model's DAO, then rebuilds the child list through
 * MapperDailyReportHeaderProperty, reusing child models already held under the same key.
 * modelToDtoImpl copies the DAO fields back into a DTO and converts each child the same way.
 */
package dtv.xst.cleandtomapper.countrypack.crpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.crpt.DailyReportHeader;
import dtv.xst.cleandto.countrypack.crpt.DailyReportHeaderProperty;
import dtv.xst.dao.countrypack.crpt.DailyReportHeaderId;
import dtv.xst.dao.countrypack.crpt.DailyReportHeaderPropertyId;
import dtv.xst.dao.countrypack.crpt.IDailyReportHeader;
import dtv.xst.dao.countrypack.crpt.IDailyReportHeaderProperty;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDailyReportHeader extends AbstractCleanDTOMapper {

    /**
     * Starts empty; the first getInstance call stores the shared mapper here.
     */
    private static AtomicReference<MapperDailyReportHeader> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Builds a mapper on first use; if another thread stores one first, compareAndSet fails, the
     * new one is dropped and the stored one is returned, so every caller gets the same instance.
     */
    public static MapperDailyReportHeader getInstance() {
        MapperDailyReportHeader mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDailyReportHeader();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the five-part key from the DTO alone, so the DTO must not be null.
     */
    public DailyReportHeaderId createModelId(DailyReportHeader argDto) throws Exception {

        DailyReportHeaderId id = new DailyReportHeaderId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setTransactionSequence(argDto.getTransactionSequence());

        return id;
    }
    
    public IDailyReportHeader dtoToModel(DailyReportHeader argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IDailyReportHeader dtoToModel(DailyReportHeader argDto, IDailyReportHeader argModel, DailyReportHeaderId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO gives null. A key or model passed by the caller is used as is. The DAO key fields
     * are still written from the DTO, so a passed key that differs from the DTO's values leaves
     * the model found under one key but holding the other.
     */
    protected IDailyReportHeader dtoToModelImpl(DailyReportHeader argDto, IDailyReportHeader argModel, DailyReportHeaderId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        DailyReportHeaderId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IDailyReportHeader.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by a DailyReportHeaderDAO, or this cast
        // throws ClassCastException.
        DailyReportHeaderDAO theDao = (DailyReportHeaderDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setReportId(argDto.getReportId());
        
        // Existing child models are indexed by key before the list is cleared, so a DTO property
        // with a matching key updates that model instead of getting a new one; Collectors.toMap
        // throws IllegalStateException if two existing children share a key.
        Map<DailyReportHeaderPropertyId, IDailyReportHeaderProperty> mapOfDailyReportHeaderPropertyModelsById = 
                argModel.getProperties().stream().collect(Collectors.toMap(e -> (DailyReportHeaderPropertyId) e.getObjectId(), e -> e));

        // Example: the model has properties A and B and the DTO has B and C; afterwards the list
        // holds B, updated in place, and C, procured by its mapper, while A is gone. The DTO's
        // property list must not be null.
        argModel.getProperties().clear();
        for (DailyReportHeaderProperty dtoDailyReportHeaderProperty : argDto.getProperties()) {
            MapperDailyReportHeaderProperty mapperDailyReportHeaderProperty = MapperDailyReportHeaderProperty.getInstance();
            DailyReportHeaderPropertyId relModelId = mapperDailyReportHeaderProperty.createModelId(dtoDailyReportHeaderProperty);
            IDailyReportHeaderProperty modelDailyReportHeaderProperty = mapperDailyReportHeaderProperty.dtoToModel(dtoDailyReportHeaderProperty, mapOfDailyReportHeaderPropertyModelsById.get(relModelId), relModelId);
            argModel.addDailyReportHeaderProperty(modelDailyReportHeaderProperty);
        }

        return argModel;
    }

    public DailyReportHeader modelToDto(IDailyReportHeader argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected DailyReportHeader modelToDtoImpl(IDailyReportHeader argModel, DailyReportHeader argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new DailyReportHeader();
        }

        super.modelToDtoImpl(argModel, argDto);

        DailyReportHeaderDAO theDao = (DailyReportHeaderDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setReportId(theDao.getReportId());

        // The DTO always gets a fresh list in the model's order, empty rather than null when the
        // model has no properties, replacing any list it held.
        List<DailyReportHeaderProperty> listDailyReportHeaderProperty = new ArrayList<>();
        for (IDailyReportHeaderProperty modelDailyReportHeaderProperty : argModel.getProperties()) {
            listDailyReportHeaderProperty.add(MapperDailyReportHeaderProperty.getInstance().modelToDto(modelDailyReportHeaderProperty));
        }
        argDto.setProperties(listDailyReportHeaderProperty);

        return argDto;
    }

}
