/*
 * Converts between the ReasonCode DTO and the IReasonCode model in both directions, including its
 * list of child properties. The DTO-to-model path keys the model by organization id, reason type
 * code and reason code, procures it unless one is given, runs the base mapper, and copies the
 * scalar fields onto the DAO. It then rebuilds the model's property list from the DTO, reusing
 * existing child models whose ids match and delegating each child to the shared
 * MapperReasonCodeProperty. The model-to-DTO path copies the same scalars back and maps each child
 * model through that same child mapper.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ReasonCode;
import dtv.xst.cleandto.com.ReasonCodeProperty;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.com.IReasonCodeProperty;
import dtv.xst.dao.com.ReasonCodeId;
import dtv.xst.dao.com.ReasonCodePropertyId;
import dtv.xst.dao.com.impl.ReasonCodeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperReasonCode extends AbstractCleanDTOMapper {

  /**
   * Filled once by getInstance; compareAndSet keeps a racing thread's second mapper from replacing
   * the first.
   */
  private static AtomicReference<MapperReasonCode> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperReasonCode getInstance() {
    MapperReasonCode mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
        mapper = new MapperReasonCode();
        if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
        }
    }
    return mapper;
  }
  
  // MODEL ID CREATION
  public ReasonCodeId createModelId(ReasonCode argDto) throws Exception {
    ReasonCodeId id = new ReasonCodeId();

    id.setOrganizationId(argDto.getOrganizationId());
    id.setReasonTypeCode(argDto.getReasonTypeCode());
    id.setReasonCode(argDto.getReasonCode());
    return id;
  }

  // DTO TO MODEL INTERFACE
  public IReasonCode dtoToModel(final ReasonCode argDto) throws Exception {
    return this.dtoToModel(argDto, null, null);
  }

  public IReasonCode dtoToModel(final ReasonCode argDto, final IReasonCode argModel, final ReasonCodeId argModelId) throws Exception {
    return this.dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IReasonCode dtoToModelImpl(final ReasonCode argDto, IReasonCode argModel, final ReasonCodeId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }
    // A supplied id only selects the model; the DAO key fields are copied from the DTO further
    // down.
    ReasonCodeId modelId = (argModelId != null)? argModelId : this.createModelId(argDto);

    if (argModel == null) {
      // Only when the caller passes no model is one procured for the key; otherwise the given
      // model is updated in place.
      argModel = this.procureModel(modelId, IReasonCode.class);
    }
    
    super.dtoToModelImpl(argDto,argModel,modelId);

    // Throws ClassCastException unless the model is an IDataModelImpl backed by a ReasonCodeDAO.
    ReasonCodeDAO theDao = (ReasonCodeDAO)((IDataModelImpl)argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setReasonTypeCode(argDto.getReasonTypeCode());
    theDao.setReasonCode(argDto.getReasonCode());
    theDao.setDescription(argDto.getDescription());
    theDao.setParentCode(argDto.getParentCode());
    theDao.setGlAccountNumber(argDto.getGlAccountNumber());
    theDao.setMinimumAmt(argDto.getMinimumAmt());
    theDao.setMaximumAmt(argDto.getMaximumAmt());
    theDao.setCommentRequired(argDto.getCommentRequired());
    theDao.setCustomerMessage(argDto.getCustomerMessage());
    theDao.setInventoryActionCode(argDto.getInventoryActionCode());
    theDao.setInventoryLocationId(argDto.getInventoryLocationId());
    theDao.setInventoryBucketId(argDto.getInventoryBucketId());
    theDao.setSortOrder(argDto.getSortOrder());
    theDao.setHidden(argDto.getHidden());
    theDao.setConfigElement(argDto.getConfigElement());

    // Indexes the current child models by their object id before the list is cleared, so each can
    // be found again for reuse. Collectors.toMap throws IllegalStateException if two children
    // share an id.
    Map<ReasonCodePropertyId, IReasonCodeProperty> mapOfReasonCodePropertyModelsById =
    argModel.getProperties().stream().collect(Collectors.toMap(e -> (ReasonCodePropertyId)e.getObjectId(), e -> e));

    // The list is cleared and rebuilt in DTO order, so it ends up matching the DTO exactly.
    // Example: model has children A and C, DTO has A and B; A is reused and updated, B is procured
    // new, C is not re-added.
    argModel.getProperties().clear();
    for (final ReasonCodeProperty dtoReasonCodeProperty : argDto.getProperties()) {
        MapperReasonCodeProperty mapperReasonCodeProperty = MapperReasonCodeProperty.getInstance();
        // The child's id is built from the DTO so it can be looked up in the map; a lookup hits
        // only when this id equals a stored object id.
        ReasonCodePropertyId relModelId = mapperReasonCodeProperty.createModelId(dtoReasonCodeProperty);
        // A null map result makes the child mapper procure a new model for relModelId.
        IReasonCodeProperty modelReasonCodeProperty =
            mapperReasonCodeProperty.dtoToModel(
                    dtoReasonCodeProperty,
                    mapOfReasonCodePropertyModelsById.get(relModelId),
                    relModelId);
        argModel.addReasonCodeProperty(modelReasonCodeProperty);
    }

    return argModel;
  }

  // MODEL TO DTO INTERFACE
  public ReasonCode modelToDto(IReasonCode argModel) throws Exception {
    return this.modelToDtoImpl(argModel, null);
  }

  protected ReasonCode modelToDtoImpl(final IReasonCode argModel, ReasonCode argDto) throws Exception {
    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
        argDto = new ReasonCode();
    }
    super.modelToDtoImpl(argModel,argDto);

    ReasonCodeDAO theDao = (ReasonCodeDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setReasonTypeCode(theDao.getReasonTypeCode());
    argDto.setReasonCode(theDao.getReasonCode());
    argDto.setDescription(theDao.getDescription());
    argDto.setParentCode(theDao.getParentCode());
    argDto.setGlAccountNumber(theDao.getGlAccountNumber());
    argDto.setMinimumAmt(theDao.getMinimumAmt());
    argDto.setMaximumAmt(theDao.getMaximumAmt());
    argDto.setCommentRequired(theDao.getCommentRequired());
    argDto.setCustomerMessage(theDao.getCustomerMessage());
    argDto.setInventoryActionCode(theDao.getInventoryActionCode());
    argDto.setInventoryLocationId(theDao.getInventoryLocationId());
    argDto.setInventoryBucketId(theDao.getInventoryBucketId());
    argDto.setSortOrder(theDao.getSortOrder());
    argDto.setHidden(theDao.getHidden());
    argDto.setConfigElement(theDao.getConfigElement());

    // Each child DTO is built by the child mapper in the model's list order, and the list is set
    // on the DTO even when empty.
    List<ReasonCodeProperty> listReasonCodeProperty = new ArrayList<ReasonCodeProperty>();
    for (IReasonCodeProperty modelReasonCodeProperty : argModel.getProperties()) {
        listReasonCodeProperty.add(MapperReasonCodeProperty.getInstance().modelToDto(modelReasonCodeProperty));
    }
    argDto.setProperties(listReasonCodeProperty);

    return argDto;
  }
}
