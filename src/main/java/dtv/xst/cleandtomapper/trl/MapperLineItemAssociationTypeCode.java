/*
 * Maps a line item association type code, together with its list of properties, between the DTO
 * and the data model. dtoToModel fills the parent DAO's flags and settings, then rebuilds the
 * model's property list from the DTO through the MapperLineItemAssociationTypeCodeProperty
 * singleton, reusing property models whose ids match. modelToDto copies the parent fields back and
 * converts each property model into a new DTO list. A single instance is shared through
 * getInstance.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.LineItemAssociationTypeCode;
import dtv.xst.cleandto.trl.LineItemAssociationTypeCodeProperty;
import dtv.xst.dao.trl.ILineItemAssociationTypeCode;
import dtv.xst.dao.trl.ILineItemAssociationTypeCodeProperty;
import dtv.xst.dao.trl.LineItemAssociationTypeCodeId;
import dtv.xst.dao.trl.LineItemAssociationTypeCodePropertyId;
import dtv.xst.dao.trl.impl.LineItemAssociationTypeCodeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperLineItemAssociationTypeCode extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperLineItemAssociationTypeCode> ATOMICINSTANCE =
      new AtomicReference<>();

  /**
   * When two threads race past the null check, the compareAndSet that loses returns the instance
   * that won, so only one mapper is ever handed out.
   */
  public static MapperLineItemAssociationTypeCode getInstance() {
    MapperLineItemAssociationTypeCode mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperLineItemAssociationTypeCode();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The id has only two parts, organization and type code, so two DTOs that agree on both map to
   * the same model id.
   */
  public LineItemAssociationTypeCodeId createModelId(LineItemAssociationTypeCode argDto) throws Exception {
      final LineItemAssociationTypeCodeId id = new LineItemAssociationTypeCodeId();
      
      id.setOrganizationId(argDto.getOrganizationId());
      id.setLineItemAssociationTypeCode(argDto.getLineItemAssociationTypeCode());
      
      return id;
  }

  public ILineItemAssociationTypeCode dtoToModel(LineItemAssociationTypeCode argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public ILineItemAssociationTypeCode dtoToModel(LineItemAssociationTypeCode argDto, ILineItemAssociationTypeCode argModel, LineItemAssociationTypeCodeId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected ILineItemAssociationTypeCode dtoToModelImpl(LineItemAssociationTypeCode argDto, ILineItemAssociationTypeCode argModel, LineItemAssociationTypeCodeId argModelId) throws Exception {

    if (argDto == null)
      return null;

    // A supplied id is used as given, even when it differs from the DTO's own key fields.
    LineItemAssociationTypeCodeId modelId = (argModelId != null) ?
            argModelId : createModelId(argDto);
    
    if (argModel == null)
      argModel = procureModel(modelId, ILineItemAssociationTypeCode.class);

    // The base step runs first, and the field writes below then set the parent's own columns on
    // the DAO.
    super.dtoToModelImpl(argDto, argModel, modelId);

    LineItemAssociationTypeCodeDAO theDao = (LineItemAssociationTypeCodeDAO)((IDataModelImpl)argModel).getDAO();
      
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setLineItemAssociationTypeCode(argDto.getLineItemAssociationTypeCode());
    theDao.setDescription(argDto.getDescription());
    theDao.setSortOrder(argDto.getSortOrder());
    theDao.setParentRestrictQuantity(argDto.getParentRestrictQuantity());
    theDao.setChildRestrictQuantity(argDto.getChildRestrictQuantity());
    theDao.setParentRestrictPrice(argDto.getParentRestrictPrice());
    theDao.setChildRestrictPrice(argDto.getChildRestrictPrice());
    theDao.setParentRestrictDelete(argDto.getParentRestrictDelete());
    theDao.setChildRestrictDelete(argDto.getChildRestrictDelete());
    theDao.setCascadeDelete(argDto.getCascadeDelete());
    theDao.setCascadeQuantity(argDto.getCascadeQuantity());

    // Process the properties, reusing existing property models by id
    Map<LineItemAssociationTypeCodePropertyId, ILineItemAssociationTypeCodeProperty> mapOfLineItemAssociationTypeCodePropertyModelsById = argModel.getProperties().stream().
        collect(Collectors.toMap(e -> (LineItemAssociationTypeCodePropertyId) e.getObjectId(), e -> e));
    // The id-to-model map is built from the current properties before this clear, so the old
    // models stay reachable for reuse below. Two existing properties with equal ids make
    // Collectors.toMap throw IllegalStateException before anything is cleared.
    argModel.getProperties().clear();
    
    // Only the DTO's properties survive. For example, if the model holds A and B and the DTO
    // carries B and C, B's model is reused and updated, C gets a new model, and A is no longer in
    // the list. The loop iterates argDto.getProperties() directly, so a null list throws
    // NullPointerException.
    for(LineItemAssociationTypeCodeProperty dtoLineItemAssociationTypeCodeProperty : argDto.getProperties()) {
      MapperLineItemAssociationTypeCodeProperty mapperLineItemAssociationTypeCodeProperty = MapperLineItemAssociationTypeCodeProperty.getInstance();
        
      // The child id comes from the property DTO's own organization, type code and property code,
      // not from the parent. A property whose key fields differ from the parent's is still added
      // here, under its own id.
      LineItemAssociationTypeCodePropertyId relModelId = mapperLineItemAssociationTypeCodeProperty.createModelId(dtoLineItemAssociationTypeCodeProperty);

      // When no existing model has this id, the lookup yields null and the property mapper obtains
      // a model for relModelId instead.
      ILineItemAssociationTypeCodeProperty modelLineItemAssociationTypeCodeProperty = mapperLineItemAssociationTypeCodeProperty.dtoToModel(dtoLineItemAssociationTypeCodeProperty, mapOfLineItemAssociationTypeCodePropertyModelsById.get(relModelId), relModelId);
      argModel.addLineItemAssociationTypeCodeProperty(modelLineItemAssociationTypeCodeProperty);
    }

    return argModel;
  }

  public LineItemAssociationTypeCode modelToDto(ILineItemAssociationTypeCode argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected LineItemAssociationTypeCode modelToDtoImpl(ILineItemAssociationTypeCode argModel, LineItemAssociationTypeCode argDto) throws Exception {

    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new LineItemAssociationTypeCode();
    }

    super.modelToDtoImpl(argModel, argDto);

    LineItemAssociationTypeCodeDAO theDao = (LineItemAssociationTypeCodeDAO)((IDataModelImpl)argModel).getDAO();
      
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setLineItemAssociationTypeCode(theDao.getLineItemAssociationTypeCode());
    argDto.setDescription(theDao.getDescription());
    argDto.setSortOrder(theDao.getSortOrder());
    argDto.setParentRestrictQuantity(theDao.getParentRestrictQuantity());
    argDto.setChildRestrictQuantity(theDao.getChildRestrictQuantity());
    argDto.setParentRestrictPrice(theDao.getParentRestrictPrice());
    argDto.setChildRestrictPrice(theDao.getChildRestrictPrice());
    argDto.setParentRestrictDelete(theDao.getParentRestrictDelete());
    argDto.setChildRestrictDelete(theDao.getChildRestrictDelete());
    argDto.setCascadeDelete(theDao.getCascadeDelete());
    argDto.setCascadeQuantity(theDao.getCascadeQuantity());

    // Process the properties
    List<LineItemAssociationTypeCodeProperty> listLineItemAssociationTypeCodeProperty = new ArrayList<>();
    // Each property model is converted by the shared property mapper, and a null entry becomes a
    // null DTO entry, because modelToDto returns null for null.
    for(ILineItemAssociationTypeCodeProperty modelLineItemAssociationTypeCodeProperty : argModel.getProperties()) {
      listLineItemAssociationTypeCodeProperty.add(MapperLineItemAssociationTypeCodeProperty.getInstance().modelToDto(modelLineItemAssociationTypeCodeProperty));
    }
    
    // A new list always replaces whatever properties the DTO held, even when the DTO was supplied
    // by the caller.
    argDto.setProperties(listLineItemAssociationTypeCodeProperty);

    return argDto;
  }
}
