/*
 * Converts an inventory count section between its clean DTO and its persistence model, together
 * with two child lists: section details and section properties. dtoToModel sets the section's own
 * fields on its DAO, then rebuilds each child list from the DTO, handing every child to the detail
 * or property mapper and reusing any existing child model whose key matches. modelToDto copies the
 * section fields back and builds new DTO lists by calling each child mapper's modelToDto, keeping
 * the model's list order. The section key is organization, retail location, inventory location,
 * bucket id and section id.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCountSection;
import dtv.xst.cleandto.inv.InventoryCountSectionDetail;
import dtv.xst.cleandto.inv.InventoryCountSectionProperty;
import dtv.xst.dao.inv.IInventoryCountSection;
import dtv.xst.dao.inv.IInventoryCountSectionDetail;
import dtv.xst.dao.inv.IInventoryCountSectionProperty;
import dtv.xst.dao.inv.InventoryCountSectionDetailId;
import dtv.xst.dao.inv.InventoryCountSectionId;
import dtv.xst.dao.inv.InventoryCountSectionPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountSectionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperInventoryCountSection extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper; it stays null until the first getInstance call stores one.
     */
    private static AtomicReference<MapperInventoryCountSection> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperInventoryCountSection getInstance() {
        MapperInventoryCountSection mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperInventoryCountSection();
            // A thread that loses the race drops its own mapper and returns the stored one, so all
            // callers share a single instance.
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)){
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the five-field section key. Child keys come from each child DTO's own fields, not
     * from this id.
     */
    public InventoryCountSectionId createModelId(InventoryCountSection argDto) throws Exception {
        InventoryCountSectionId id = new InventoryCountSectionId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setInventoryLocationId(argDto.getInventoryLocationId());
        id.setInventoryBucketId(argDto.getInventoryBucketId());
        id.setSectionId(argDto.getSectionId());
        return id;
    }

    public IInventoryCountSection dtoToModel(InventoryCountSection argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IInventoryCountSection dtoToModel(InventoryCountSection argDto, IInventoryCountSection argModel, InventoryCountSectionId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IInventoryCountSection dtoToModelImpl(InventoryCountSection argDto, IInventoryCountSection argModel, InventoryCountSectionId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
            // A caller-supplied id takes precedence; otherwise the key is derived from the DTO
            // fields.
            InventoryCountSectionId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if(argModel == null) {
            // A new model is procured only when none is passed in; a given model is updated in
            // place, including its child lists.
            argModel = procureModel(modelId, IInventoryCountSection.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must implement IDataModelImpl and wrap an InventoryCountSectionDAO, or these
        // casts throw ClassCastException.
        InventoryCountSectionDAO theDao = (InventoryCountSectionDAO)((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setInventoryLocationId(argDto.getInventoryLocationId());
        theDao.setInventoryBucketId(argDto.getInventoryBucketId());
        theDao.setSectionId(argDto.getSectionId());
        theDao.setSortOrder(argDto.getSortOrder());
        theDao.setInventoryBucketName(argDto.getInventoryBucketName());
        // Existing details are indexed by object id before the list is cleared. Without this map
        // the old models could not be found again, and each detail would be procured from scratch.
        // Collectors.toMap throws IllegalStateException if two existing details share an id.
        Map<InventoryCountSectionDetailId, IInventoryCountSectionDetail> mapOfInventoryCountSectionDetailModelsById = argModel.getSectionDetails().stream().collect(Collectors.toMap(e-> (InventoryCountSectionDetailId) e.getObjectId(), e-> e));
        // clear the list of section details
        argModel.getSectionDetails().clear();
        // Example: the model holds details keyed A and B and the DTO lists A and C. A's model is
        // found in the map and updated. C gets null and is procured by the detail mapper. B is
        // left out of the rebuilt list. The new list follows the DTO's order.
        for (InventoryCountSectionDetail dtoInventoryCountSectionDetail : argDto.getSectionDetails()) {
            // Each pass fetches the same shared detail mapper, so no new mapper is created per
            // detail.
            MapperInventoryCountSectionDetail mapperInventoryCountSectionDetail = MapperInventoryCountSectionDetail.getInstance();
            InventoryCountSectionDetailId relModelId = mapperInventoryCountSectionDetail.createModelId(dtoInventoryCountSectionDetail);
            IInventoryCountSectionDetail modelInventoryCountSectionDetail = mapperInventoryCountSectionDetail.dtoToModel(dtoInventoryCountSectionDetail, mapOfInventoryCountSectionDetailModelsById.get(relModelId), relModelId);
            argModel.addInventoryCountSectionDetail(modelInventoryCountSectionDetail);
        }
        // Properties get the same reuse-by-key as details, through their own map, so the two child
        // lists are matched separately.
        Map<InventoryCountSectionPropertyId, IInventoryCountSectionProperty> mapOfInventoryCountSectionPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e-> (InventoryCountSectionPropertyId) e.getObjectId(), e-> e));
        // clear the list of section properties
        argModel.getProperties().clear();
        for (InventoryCountSectionProperty dtoInventoryCountSectionProperty : argDto.getProperties()) {
            MapperInventoryCountSectionProperty mapperInventoryCountSectionProperty = MapperInventoryCountSectionProperty.getInstance();
            InventoryCountSectionPropertyId relModelId = mapperInventoryCountSectionProperty.createModelId(dtoInventoryCountSectionProperty);
            IInventoryCountSectionProperty modelInventoryCountSectionProperty = mapperInventoryCountSectionProperty.dtoToModel(dtoInventoryCountSectionProperty, mapOfInventoryCountSectionPropertyModelsById.get(relModelId), relModelId);
            argModel.addInventoryCountSectionProperty(modelInventoryCountSectionProperty);
        }
        return argModel;
    }

    public InventoryCountSection modelToDto(IInventoryCountSection argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected InventoryCountSection modelToDtoImpl(IInventoryCountSection argModel, InventoryCountSection argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new InventoryCountSection();
        }
        super.modelToDtoImpl(argModel, argDto);
        InventoryCountSectionDAO theDao = (InventoryCountSectionDAO)((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setInventoryLocationId(theDao.getInventoryLocationId());
        argDto.setInventoryBucketId(theDao.getInventoryBucketId());
        argDto.setSectionId(theDao.getSectionId());
        argDto.setSortOrder(theDao.getSortOrder());
        argDto.setInventoryBucketName(theDao.getInventoryBucketName());
        // A new list is built on every call, so any list argDto already held is replaced, and an
        // empty model list gives an empty DTO list, not null.
        List<InventoryCountSectionDetail> listInventoryCountSectionDetail = new ArrayList<InventoryCountSectionDetail>();
        for(IInventoryCountSectionDetail modelInventoryCountSectionDetail : argModel.getSectionDetails()) {
            listInventoryCountSectionDetail.add(MapperInventoryCountSectionDetail.getInstance().modelToDto(modelInventoryCountSectionDetail));
        }
        argDto.setSectionDetails(listInventoryCountSectionDetail);
        // Properties are converted through the property mapper's modelToDto in the model's list
        // order, the same way as the details above.
        List<InventoryCountSectionProperty> listInventoryCountSectionProperty = new ArrayList<InventoryCountSectionProperty>();
        for(IInventoryCountSectionProperty modelInventoryCountSectionProperty : argModel.getProperties()) {
            listInventoryCountSectionProperty.add(MapperInventoryCountSectionProperty.getInstance().modelToDto(modelInventoryCountSectionProperty));
        }
        argDto.setProperties(listInventoryCountSectionProperty);
        return argDto;
    }
}
