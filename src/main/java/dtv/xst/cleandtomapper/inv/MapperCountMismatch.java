package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.CountMismatch;
import dtv.xst.cleandto.inv.CountMismatchProperty;
import dtv.xst.dao.inv.CountMismatchId;
import dtv.xst.dao.inv.CountMismatchPropertyId;
import dtv.xst.dao.inv.ICountMismatch;
import dtv.xst.dao.inv.ICountMismatchProperty;
import dtv.xst.dao.inv.impl.CountMismatchDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * The Class MapperCountMismatch.
 */
public class MapperCountMismatch extends AbstractCleanDTOMapper {
  
  /** The singleton instance of this class. */
  private static AtomicReference<MapperCountMismatch> ATOMICINSTANCE = new AtomicReference<MapperCountMismatch>();

  /**
   * @return the singleton instance of MapperCountMismatch
   */
  public static MapperCountMismatch getInstance() {

    // A null means nothing is published yet; concurrent callers may each construct an instance.
    MapperCountMismatch mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
      mapper = new MapperCountMismatch();

      // Only the first compareAndSet publishes; a thread that loses discards its instance and
      // returns the winner, so all callers share one mapper.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }

    return mapper;
  }

  /**
   * Creates a CountMismatchId from a CountMismatch. 
   *
   * @param argDto the CountMismatch
   * @return the CountMismatchId
   */
  public CountMismatchId createModelId(final CountMismatch argDto)
      throws Exception {
    // These seven key fields must match those written to the DAO below. Child property ids repeat
    // them plus a property code, and that is what lets reused child models be found by id.
    CountMismatchId id;
    id = new CountMismatchId();

    id.setOrganizationId(argDto.getOrganizationId());

    id.setRetailLocationId(argDto.getRetailLocationId());

    id.setInvCountId(argDto.getInvCountId());

    id.setCountSheetNbr(argDto.getCountSheetNbr());

    id.setInvLocationId(argDto.getInvLocationId());

    id.setInvBucketId(argDto.getInvBucketId());

    id.setItemId(argDto.getItemId());

    return id;
  }

  /**
   * DTO CountMismatch to ICountMismatch ICountMismatch data model.
   *
   * @param argDto the CountMismatch
   * @return the ICountMismatch data model
   */
  public ICountMismatch dtoToModel(final CountMismatch argDto)
      throws Exception {

    return dtoToModel(argDto, null, null);
  }

  /**
   * DTO CountMismatch to ICountMismatch ICountMismatch data model.
   *
   * @param argDto the CountMismatch
   * @param argModel the ICountMismatch data model
   * @param argModelId the model id
   * @return the ICountMismatch data model
   */
  public ICountMismatch dtoToModel(final CountMismatch argDto, final ICountMismatch argModel,
      final CountMismatchId argModelId)
      throws Exception {

    return dtoToModelImpl(argDto, argModel, argModelId);
  }  
  
  /**
   * Implementation to DTO CountMismatch to ICountMismatch ICountMismatch data model. 
   * Override to modify mapping, to alter core implementation of mapper.
   * @param argDto the CountMismatch
   * @param argModel the ICountMismatch data model
   * @param argModelId the model id
   */
  @SuppressWarnings("unchecked")
  protected ICountMismatch dtoToModelImpl(final CountMismatch argDto, ICountMismatch argModel, CountMismatchId argModelId)
      throws Exception {

    if (argDto == null) {
      return null;
    }
    // A caller-supplied id takes precedence and is not compared with the DTO's key fields.
    CountMismatchId modelId = argModelId != null ? argModelId
        : createModelId(argDto);

    if (argModel == null) {
      // A model is procured for the id only when the caller passes none; a given model is updated
      // in place.
      argModel = procureModel(modelId, ICountMismatch.class);

    }

    // Map BusinessObject's
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The cast requires an IDataModelImpl-backed model; other implementations throw
    // ClassCastException.
    CountMismatchDAO theDao = ((IDataModelImpl<CountMismatchDAO>)argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());

    theDao.setRetailLocationId(argDto.getRetailLocationId());

    theDao.setInvCountId(argDto.getInvCountId());

    theDao.setCountSheetNbr(argDto.getCountSheetNbr());

    theDao.setInvLocationId(argDto.getInvLocationId());

    theDao.setInvBucketId(argDto.getInvBucketId());

    theDao.setItemId(argDto.getItemId());

    // The snapshot date and stock quantity are copied as given, so nulls in the DTO overwrite
    // values already on a reused model.
    theDao.setSnapshotDate(argDto.getSnapshotDate());

    theDao.setStockQty(argDto.getStockQty());

    

    // Existing property models are indexed by id before the list is cleared, so matching DTO
    // entries reuse and update them. Collectors.toMap throws IllegalStateException on duplicate
    // ids, which stops the whole mapping.
    Map<CountMismatchPropertyId, ICountMismatchProperty> mapOfCountMismatchPropertyModelsById =  argModel.getProperties().stream().collect(
      Collectors.toMap(e -> (CountMismatchPropertyId)e.getObjectId(), e -> e));


    // After clearing, the model holds exactly the DTO's properties; model properties the DTO lacks
    // are dropped.
    argModel.getProperties().clear();
    for (CountMismatchProperty dtoCountMismatchProperty : argDto.getProperties()) {
      MapperCountMismatchProperty mapperCountMismatchProperty = MapperCountMismatchProperty.getInstance();
      CountMismatchPropertyId relModelId = mapperCountMismatchProperty.createModelId(dtoCountMismatchProperty);
      // A missing map entry passes null, which makes the property mapper procure a fresh model for
      // relModelId.
      ICountMismatchProperty modelCountMismatchProperty = mapperCountMismatchProperty.dtoToModel(dtoCountMismatchProperty, mapOfCountMismatchPropertyModelsById.get(relModelId), relModelId);
      argModel.addCountMismatchProperty( modelCountMismatchProperty);
    }

    return argModel;
  }

  /**
   * ICountMismatch data model to DTO CountMismatch 
   *
   * @param argModel : the ICountMismatch data model
   * @return the CountMismatch
   */
  public CountMismatch modelToDto(final ICountMismatch argModel)
      throws Exception {

    return modelToDtoImpl(argModel, null);
  }
 
  /**
   * Implementation to ICountMismatch data model to DTO CountMismatch.
   * Override to modify mapping, to alter core implementation of mapper.
   *
   * @param argModel the ICountMismatch data model
   * @param argDto the CountMismatch
   * @return the CountMismatch
   */
  @SuppressWarnings("unchecked")
  protected CountMismatch modelToDtoImpl(final ICountMismatch argModel, CountMismatch argDto)
      throws Exception {

    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new CountMismatch();

    }

    // Map BusinessObject's
    super.modelToDtoImpl(argModel, argDto);

    CountMismatchDAO theDao = ((IDataModelImpl<CountMismatchDAO>)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());

    argDto.setRetailLocationId(theDao.getRetailLocationId());

    argDto.setInvCountId(theDao.getInvCountId());

    argDto.setCountSheetNbr(theDao.getCountSheetNbr());

    argDto.setInvLocationId(theDao.getInvLocationId());

    argDto.setInvBucketId(theDao.getInvBucketId());

    argDto.setItemId(theDao.getItemId());

    argDto.setSnapshotDate(theDao.getSnapshotDate());

    argDto.setStockQty(theDao.getStockQty());

    
    // A new list replaces any properties already on the DTO, keeping the model's order.
    List<CountMismatchProperty> listCountMismatchProperty = new ArrayList<CountMismatchProperty>();
    for (ICountMismatchProperty modelCountMismatchProperty : argModel.getProperties()) {
      listCountMismatchProperty.add(MapperCountMismatchProperty.getInstance().modelToDto(modelCountMismatchProperty));
    }
    argDto.setProperties(listCountMismatchProperty);

    return argDto;
  }
}
