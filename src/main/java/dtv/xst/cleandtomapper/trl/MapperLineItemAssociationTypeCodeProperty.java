/*
 * Converts a line item association type code property between its DTO and its data model. Three
 * fields form the id: organization, type code and property code. dtoToModel resolves an id,
 * obtains or reuses a model, runs the base step, and then copies every DTO field into the DAO.
 * modelToDto copies the same fields back, and MapperLineItemAssociationTypeCode calls both
 * directions for each property of a type code.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.LineItemAssociationTypeCodeProperty;
import dtv.xst.dao.trl.ILineItemAssociationTypeCodeProperty;
import dtv.xst.dao.trl.LineItemAssociationTypeCodePropertyId;
import dtv.xst.dao.trl.impl.LineItemAssociationTypeCodePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperLineItemAssociationTypeCodeProperty extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperLineItemAssociationTypeCodeProperty> ATOMICINSTANCE =
      new AtomicReference<>();

  /**
   * A thread that loses the compareAndSet race discards its own mapper and returns the stored one,
   * so callers always share a single instance.
   */
  public static MapperLineItemAssociationTypeCodeProperty getInstance() {
    MapperLineItemAssociationTypeCodeProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperLineItemAssociationTypeCodeProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Builds a new id from the DTO's three key fields. It does not check for null, so a null DTO
   * throws a NullPointerException here.
   */
  public LineItemAssociationTypeCodePropertyId createModelId(LineItemAssociationTypeCodeProperty argDto) throws Exception {
      final LineItemAssociationTypeCodePropertyId id = new LineItemAssociationTypeCodePropertyId();
      
      id.setOrganizationId(argDto.getOrganizationId());
      id.setLineItemAssociationTypeCode(argDto.getLineItemAssociationTypeCode());
      id.setPropertyCode(argDto.getPropertyCode());
      
      return id;
  }

  public ILineItemAssociationTypeCodeProperty dtoToModel(LineItemAssociationTypeCodeProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public ILineItemAssociationTypeCodeProperty dtoToModel(LineItemAssociationTypeCodeProperty argDto, ILineItemAssociationTypeCodeProperty argModel, LineItemAssociationTypeCodePropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected ILineItemAssociationTypeCodeProperty dtoToModelImpl(LineItemAssociationTypeCodeProperty argDto, ILineItemAssociationTypeCodeProperty argModel, LineItemAssociationTypeCodePropertyId argModelId) throws Exception {

    if (argDto == null)
      return null;

    // The parent type code mapper passes in the id it has already computed, so the id is not built
    // twice on that path.
    LineItemAssociationTypeCodePropertyId modelId = (argModelId != null) ?
            argModelId : createModelId(argDto);
    
    // A supplied model, such as an existing property the parent matched by id, is overwritten in
    // place rather than replaced.
    if (argModel == null)
      argModel = procureModel(modelId, ILineItemAssociationTypeCodeProperty.class);

    super.dtoToModelImpl(argDto, argModel, modelId);

    // The casts require the model to be an IDataModelImpl backed by this DAO class, otherwise they
    // throw ClassCastException.
    LineItemAssociationTypeCodePropertyDAO theDao = (LineItemAssociationTypeCodePropertyDAO)((IDataModelImpl)argModel).getDAO();
      
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setLineItemAssociationTypeCode(argDto.getLineItemAssociationTypeCode());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // The type and all three value fields are copied every time, so a value field that is null in
    // the DTO clears the DAO's value.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public LineItemAssociationTypeCodeProperty modelToDto(ILineItemAssociationTypeCodeProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected LineItemAssociationTypeCodeProperty modelToDtoImpl(ILineItemAssociationTypeCodeProperty argModel, LineItemAssociationTypeCodeProperty argDto) throws Exception {

    if (argModel == null) {
      return null;
    }

    // A null DTO argument, which is always the case through modelToDto, yields a new DTO.
    if (argDto == null) {
      argDto = new LineItemAssociationTypeCodeProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    LineItemAssociationTypeCodePropertyDAO theDao = (LineItemAssociationTypeCodePropertyDAO)((IDataModelImpl)argModel).getDAO();
      
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setLineItemAssociationTypeCode(theDao.getLineItemAssociationTypeCode());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
